/*
 * Subtype of BaseFunction that declares no members of its own.
 */
package app.functions

interface ResultFunction<R> : BaseFunction<R>{
}
