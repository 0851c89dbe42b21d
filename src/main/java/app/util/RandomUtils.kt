/*
 * Picks a pseudo-random Int counting up from a base.
 */
package app.util

object RandomUtils {
    /**
     * Math.random is in [0, 1) and toInt truncates toward zero, so base 10 and range 5 give 10 to
     * 14, and range 0 always gives base.
     */
    fun randomInRange(base: Int, range: Int): Int {
        return (base + Math.random() * range).toInt()
    }
}
