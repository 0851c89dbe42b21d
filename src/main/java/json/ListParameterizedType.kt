/*
 * Describes the type List<T> to Gson, with the given class as element type, java.util.List as raw
 * type and no owner type.
 */
package json

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ListParameterizedType<T>(private val wrapper: Class<T>) : ParameterizedType {
    override fun getActualTypeArguments(): Array<Type?> {
        return arrayOf<Type?>(wrapper)
    }

    override fun getRawType(): Type {
        return MutableList::class.java
    }

    override fun getOwnerType(): Type? {
        return null
    }
}
