package app.collections

/**
 * Text forms for the function types here, where no Kotlin reflection is at hand.
 */
object Reflection {
    /** The lambda's function type as its class declares it, e.g. app.collections.FunctionBase<java.lang.String>. */
    fun renderLambdaToString(lambda: FunctionBase<*>): String =
        lambda.javaClass.genericInterfaces.firstOrNull()?.typeName ?: lambda.javaClass.name
}
