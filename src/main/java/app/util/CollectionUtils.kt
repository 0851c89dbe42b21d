package app.util

object CollectionUtils {

    /**
     * A null list counts as size 0.
     */
    fun sizeOf(list: ArrayList<*>?): Int {
        return list?.size ?: 0
    }

    fun sizeOf(list: List<*>?): Int {
        return list?.size ?: 0
    }
}
