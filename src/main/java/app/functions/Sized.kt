package app.functions

/**
 * A function of a fixed number of parameters.
 */
interface Sized
