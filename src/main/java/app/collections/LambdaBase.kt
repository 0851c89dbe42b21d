/*
 * Serializable lambda base whose toString is delegated to Reflection.
 */
package app.collections

import java.io.Serializable

abstract class LambdaBase<out R>(arity: Int) : FunctionBase<R>, Serializable {
    override fun toString(): String = Reflection.renderLambdaToString(this)
}
