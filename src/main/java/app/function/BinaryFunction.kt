/*
 * Callback contract taking two arguments and returning one result through apply.
 */
package app.function

interface BinaryFunction<P1, P2, R> : Function<R> {

    fun apply(param: P1, param2: P2): R
}
