/*
 * Holds one fixed integer that getValue returns; nothing here changes it.
 */
package app.util

object CodeHolder {
    private var value = 777

    fun getValue(): Int = value
}
