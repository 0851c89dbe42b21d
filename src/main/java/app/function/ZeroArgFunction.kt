/*
 * Callback contract taking no arguments and returning one result through call.
 */
package app.function

interface ZeroArgFunction<R> : Function<R> {

    fun call(): R
}
