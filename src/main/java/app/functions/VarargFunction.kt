/*
 * Invocable whose invoke takes any number of nullable arguments and returns R.
 */
package app.functions

interface VarargFunction<out R>:Invocable{
    fun invoke(vararg args:Any?): R
    fun describe():String

}
