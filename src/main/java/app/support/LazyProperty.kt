/*
 * A read-write property delegate that runs its initializer on the first read and caches the
 * result. Later reads reuse it, and a set replaces it.
 */
package app.support

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class LazyProperty<T> (private val initializer: () -> T) : ReadWriteProperty<Any?, T> {

    private var cachedValue: Any? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // Null marks the value as not yet computed, so assigning null makes the next read run the
        // initializer again.
        if (cachedValue == null) {
            // A null result throws IllegalStateException naming the property instead of being
            // cached.
            cachedValue = initializer.invoke() ?: throw IllegalStateException("Initializer block of property ${property.name} return null")
        }
        return cachedValue as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        cachedValue = value
    }
}
