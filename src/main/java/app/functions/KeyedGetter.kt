/*
 * Adds get(arg) from T to R and a builder() returning a marked, unary KeyedBuilder.
 */
package app.functions

import app.function.UnaryFunction

interface KeyedGetter<T, R> :  BaseFunction<R>, UnaryFunction<T,R> {
    fun get(arg: T): R

    fun builder(): KeyedBuilder<T, R>

    interface KeyedBuilder<T,R>:BaseFunction.MarkedFunction<R>, UnaryFunction<T,R> {
    }


}
