/*
 * Joins KeyedGetter and ResultFunction, both with K as result type.
 */
package app.functions

interface KeyedFunction <T,K> : KeyedGetter<T,K>,ResultFunction<K> {
}
