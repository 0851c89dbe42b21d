/*
 * Contract for reading and writing a value tied to a property and its owner.
 */
package app.delegate

import kotlin.reflect.KProperty

interface ReadWriteDelegate<R,T> {

    fun getValue(thisRef: R, property: KProperty<*>): T

    fun setValue(thisRef: R, property: KProperty<*>, value: T)
}
