/*
 * Callback contract taking three arguments and returning one result through apply.
 */
package app.function

interface TernaryFunction<P1, P2, P3, R> : Function<R> {

    fun apply(param: P1, param2: P2, param3: P3): R
}
