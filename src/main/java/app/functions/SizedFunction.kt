/*
 * Combines Invocable, Sized and Described, adding no members; T is non-null.
 */
package app.functions

interface SizedFunction<out T:Any>:Invocable,Sized,Described{

}
