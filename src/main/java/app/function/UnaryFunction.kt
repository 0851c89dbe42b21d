/*
 * Callback contract taking one argument and returning one result through apply.
 */
package app.function

interface UnaryFunction<P1, R> : Function<R> {

    fun apply(param: P1): R
}
