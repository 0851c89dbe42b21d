package app.functions

/**
 * Something that can be called: the common root of the function types here.
 */
interface Invocable
