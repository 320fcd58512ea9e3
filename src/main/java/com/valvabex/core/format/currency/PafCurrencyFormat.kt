/*
 * Formats nullable BigDecimal values as plain amounts or SEK currency strings, using the
 * formatters in PafCurrencyHelper. It also parses typed numbers back into BigDecimal using the
 * separators of currentLocale.
 */
package com.valvabex.core.format.currency

import androidx.appcompat.app.AppCompatDelegate
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * Uses the first application locale set through AppCompatDelegate, and falls back to the JVM
 * default when that list is empty.
 */
internal fun currentLocale() = AppCompatDelegate.getApplicationLocales()[0] ?: Locale.getDefault()

/**
 * True only for a non-null value with scale 0, so 10 counts, but 10.00 and null do not.
 */
fun BigDecimal?.isTrailingZeros(): Boolean = this?.scale() == 0

fun BigDecimal?.pafFormatAmount(default: String = ""): String =
    if (this == null) default else PafCurrencyHelper.amountFormat.let { format ->
        val digits = if (this.isTrailingZeros()) 0 else 2
        format.minimumFractionDigits = digits
        format.maximumFractionDigits = digits
        format.format(stripTrailingZeros())
    }

fun BigDecimal?.pafFormatCurrency(default: String = ""): String =
    if (this == null) default else PafCurrencyHelper.currencyFormat.let { format ->
        val digits = if (this.isTrailingZeros()) 0 else 2
        format.minimumFractionDigits = digits
        format.maximumFractionDigits = digits
        format.format(stripTrailingZeros())
    }

/**
 * Removes whitespace and the locale grouping separator, turns the locale decimal separator into a
 * dot, then parses. With a comma for grouping and a dot for decimals, "1,234.50" becomes 1234.50.
 * Empty or malformed text gives null.
 */
fun String.pafParseNumber(): BigDecimal? {
    val decimalFormat = NumberFormat.getInstance(currentLocale()) as DecimalFormat
    val groupingSeparator = decimalFormat.decimalFormatSymbols.groupingSeparator
    val decimalSeparator = decimalFormat.decimalFormatSymbols.decimalSeparator

    val normalized = buildString {
        for (c in this@pafParseNumber) {
            if (!c.isWhitespace() && c != groupingSeparator) {
                append(c)
            }
        }
    }.replace(decimalSeparator, '.')

    return normalized.toBigDecimalOrNull()
}
