package app.collections

import app.functions.SizedFunction
import app.kotlin.getJavaObjectType

class ClassReference(private val jClass: Class<*>) : SizedFunction<Any>,
    ClassHolder {

    override fun getJavaClass(): Class<*> = jClass

    /** Calling a class reference makes an instance through its constructor that takes as many arguments. */
    override fun invoke(vararg args: Any?): Any = jClass.constructors.first { it.parameterCount == args.size }.newInstance(*args)

    override fun describe() = toString()

    /**
     * Equality and hash both go through getJavaObjectType, so equal references always share a
     * hash.
     */
    override fun equals(other: Any?) = other is ClassReference && getJavaObjectType() == other.getJavaObjectType()

    override fun hashCode() = getJavaObjectType().hashCode()

    override fun toString() = getJavaClass().toString() + " (Kotlin reflection is not available)"
}
