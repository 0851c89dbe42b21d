package app.kotlin

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass

/**
 * The Java class of this class, with primitive classes replaced by their boxed wrapper classes.
 */
val <T : Any> KClass<T>.javaObjectType: Class<T>
    @Suppress("UNCHECKED_CAST")
    get() = (this as ClassBasedDeclarationContainer).jClass.let {
        // Non-primitive classes pass through unchanged, e.g. String stays String, while Int::class
        // yields java.lang.Integer. The wrappers are looked up by name: inside this getter a bare
        // "java" would read as the receiver's .java property.
        if (!it.isPrimitive) return@let it
        when (it.name) {
            "boolean" -> Class.forName("java.lang.Boolean")
            "byte" -> Class.forName("java.lang.Byte")
            "short" -> Class.forName("java.lang.Short")
            "int" -> Class.forName("java.lang.Integer")
            "long" -> Class.forName("java.lang.Long")
            "char" -> Class.forName("java.lang.Character")
            "float" -> Class.forName("java.lang.Float")
            "double" -> Class.forName("java.lang.Double")
            "void" -> Class.forName("java.lang.Void")
            else -> it
        }
    } as Class<T>

/**
 * The Java class a class holder refers to, with primitive classes replaced by their boxed wrapper classes.
 */
@Suppress("UNCHECKED_CAST")
fun app.collections.ClassHolder.getJavaObjectType(): Class<*> = (getJavaClass() as Class<Any>).kotlin.javaObjectType
