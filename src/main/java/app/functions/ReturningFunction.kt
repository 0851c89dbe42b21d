/*
 * Joins VarargFunction's invoke with Kotlin's Function type, adding no members.
 */
package app.functions

interface ReturningFunction<R>:VarargFunction<R>,kotlin.Function<R>{

}
