/*
 * Appends a value using transform when one is given, and otherwise appends it directly; a null
 * value takes the CharSequence branch.
 */
package gf

import app.function.UnaryFunction

fun <T> Appendable.appendElement(o: T, transform: UnaryFunction<in T, out CharSequence?>?) {
    when {
        transform != null -> append(transform.apply(o))
        o is CharSequence? -> append(o)
        o is Char -> append(o)
        else -> append(o.toString())
    }
}
