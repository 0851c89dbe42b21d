/*
 * Callback contract taking four arguments and returning one result through apply.
 */
package app.function

interface QuaternaryFunction<P1, P2, P3, P4, R> : Function<R> {

    fun apply(param: P1, param2: P2, param3: P3, param4: P4): R
}
