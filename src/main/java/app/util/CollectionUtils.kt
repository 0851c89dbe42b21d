/*
 * Returns a list's size, or 0 for a null list, as object methods, a top-level function and an
 * extension property that also works on a null receiver.
 */
package app.util

object CollectionUtils {

    fun sizeOf(list: ArrayList<*>?): Int {
        return list?.size ?: 0
    }

    fun sizeOf(list: List<*>?): Int {
        return list?.size ?: 0
    }

    // Other names callers use for sizeOf.
    fun size(list: List<*>?) = sizeOf(list)
    fun count(list: List<*>?) = sizeOf(list)
}

fun sizeOf(list: List<*>?) = CollectionUtils.sizeOf(list)
val List<*>?.sizeOf get() = CollectionUtils.sizeOf(list = this)
