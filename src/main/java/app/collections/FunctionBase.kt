/*
 * Ties this package's function types to Kotlin's Function interface.
 */
package app.collections

interface FunctionBase<out R> : Function<R>
