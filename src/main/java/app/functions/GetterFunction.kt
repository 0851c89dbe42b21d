/*
 * Adds a no-argument get() and a builder() returning a marked, zero-argument BuilderFunction.
 */
package app.functions

import app.function.ZeroArgFunction

interface GetterFunction<R> :   BaseFunction<R>,   ZeroArgFunction<R> {
    fun get(): R

    fun builder(): BuilderFunction<R>

    interface BuilderFunction<R> : BaseFunction.MarkedFunction<R>, ZeroArgFunction<R> {

    }

}
