/*
 * Walks an array from index 0; a next() call past the end restores the index and throws
 * NoSuchElementException.
 */
package app.collections

internal class ArrayIterator<T>(private val items: Array<out T>) : Iterator<T> {
    private var index = 0

    override fun hasNext(): Boolean {
        return index < items.size
    }

    override fun next(): T {
        try {
            return items[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
