package app.collections

import app.functions.SizedFunction
import app.kotlin.getJavaObjectType

class ClassReference(private val jClass: Class<*>) : SizedFunction<Any>,
    ClassHolder {

    override fun getJavaClass(): Class<*> = jClass

    /**
     * Equality and hash both go through getJavaObjectType, so equal references always share a
     * hash.
     */
    override fun equals(other: Any?) = other is ClassReference && getJavaObjectType() == other.getJavaObjectType()

    override fun hashCode() = getJavaObjectType().hashCode()

    override fun toString() = getJavaClass().toString() + " (Kotlin reflection is not available)"
}
