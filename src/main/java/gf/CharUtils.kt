/*
 * A char counts as whitespace if either Java check accepts it, so no-break spaces are included.
 */
package gf

fun Char.isWhitespace(): Boolean = Character.isWhitespace(this) || Character.isSpaceChar(this)
