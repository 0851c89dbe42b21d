/*
 * Keeps a property value and lets subclasses veto a change through isValidChange; accepted changes
 * are stored first, then reported to onValueChanged with the old and new value.
 */
package app.delegate

import kotlin.reflect.KProperty

abstract class ObservableDelegate<T>(private var value: T) : ReadWriteDelegate<Any?, T> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val oldValue = this.value
        // A rejected change keeps the old value and skips the notification
        if (!isValidChange(property, oldValue, value)) {
            return
        }
        this.value = value
        onValueChanged(property, oldValue, value)
    }

    /**
     * Accepts every change unless a subclass overrides it.
     */
    protected open fun isValidChange(property: KProperty<*>, oldValue: T, newValue: T) = true

    protected abstract fun onValueChanged(property: KProperty<*>, oldValue: T, newValue: T)

}
