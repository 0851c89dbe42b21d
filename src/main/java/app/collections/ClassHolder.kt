/*
 * Declares a callable that can also report its Java class.
 */
package app.collections

import app.functions.BaseFunction

interface ClassHolder : BaseFunction<Any> {
    fun getJavaClass(): Class<*>
}
