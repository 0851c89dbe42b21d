package app.collections

/**
 * Returns an [Iterator] over the elements of the given array.
 */
fun <T> arrayIterator(array: Array<out T>): Iterator<T> = ArrayIterator(array)
