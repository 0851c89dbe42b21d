/*
 * Nests Marker and MarkedFunction, a marked ReturningFunction, within a VarargFunction type.
 */
package app.functions

interface BaseFunction<R>:VarargFunction<R>{
    interface Marker<out R>
    interface MarkedFunction<R>:Marker<R>,ReturningFunction<R>{

    }
}
