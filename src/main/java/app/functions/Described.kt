package app.functions

/**
 * A function that can tell what it is.
 */
interface Described
