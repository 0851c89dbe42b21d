package callbacks

/**
 * One result, e.g. whether the permissions asked for were granted.
 */
fun interface BooleanCallback<T> {
    fun onResult(result: T)
}
