/*
 * Formats a Double with grouping separators and a chosen number of decimals; for example, 2.5
 * gives "2.50" with TWO and "2.5" with ANY.
 */
package app.util

import java.text.DecimalFormat

fun Double.formatNumber(
    format: DecimalPrecision = DecimalPrecision.ZERO
) = when (format) {
    DecimalPrecision.ZERO -> DecimalFormat("#,###,##0")
    DecimalPrecision.ONE -> DecimalFormat("#,###,##0.0")
    DecimalPrecision.TWO -> DecimalFormat("#,###,##0.00")
    else -> DecimalFormat("#,###,##0.##")
}.format(this)

object NumberFormatter {
    @JvmStatic fun formatNumber(value: Double?, format: DecimalPrecision = DecimalPrecision.ZERO) = value?.formatNumber(format)
}
