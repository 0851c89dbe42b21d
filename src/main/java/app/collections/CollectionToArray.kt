/*
 * Copies a collection into an array by iterating it instead of trusting size(). If the collection
 * yields fewer elements than size(), the array is trimmed; if it yields more, the array grows. The
 * two-argument form fills the caller's array when size fits, and otherwise makes a new array of
 * that array's component type. The one-argument form returns one shared empty array for empty
 * input.
 */
package app.collections

private val EMPTY_ARRAY = emptyArray<Any?>()

fun toArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size

    if (size == 0) return EMPTY_ARRAY
    val iterator = collection.iterator()
    if (!iterator.hasNext()) return EMPTY_ARRAY

    var result = arrayOfNulls<Any>(size)
    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            if (!iterator.hasNext()) return result

            // Grows by about half: i = 4 gives 13 ushr 1 = 6. If i*3+1 overflows and the result is
            // no larger, the size is capped at Int.MAX_VALUE - 2.
            var newSize = (i * 3 + 1) ushr 1
            if (newSize <= i) {
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newSize)
        } else if (!iterator.hasNext()) {
            return result.copyOf(i)
        }
    }
}

fun toArray(collection: Collection<*>, result: Array<Any?>?): Array<Any?> {
    if (result == null) throw NullPointerException()
    val size = collection.size

    if (size == 0) {
        if (result.isNotEmpty()) result[0] = null
        return result
    }
    val iterator = collection.iterator()
    if (!iterator.hasNext()) {
        if (result.isNotEmpty()) result[0] = null
        return result
    }

    var r = if (size <= result.size) result else java.lang.reflect.Array.newInstance(
        result.javaClass.componentType,
        size) as Array<Any?>
    var i = 0
    while (true) {
        r[i++] = iterator.next()
        if (i >= r.size) {
            if (!iterator.hasNext()) return r

            var newSize = (i * 3 + 1) ushr 1
            if (newSize <= i) {
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            r = r.copyOf(newSize)
        } else if (!iterator.hasNext()) {
            // When the caller's array had spare room, the slot after the last element is set to
            // null and that same array is returned.
            if (r === result) {
                result[i] = null
                return result
            }
            return r.copyOf(i)
        }
    }
}
