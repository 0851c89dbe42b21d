/*
 * Decimal places for formatNumber: fixed zero, one or two, or ANY.
 */
package app.util

enum class DecimalPrecision{ ZERO, ONE, TWO, ANY }
