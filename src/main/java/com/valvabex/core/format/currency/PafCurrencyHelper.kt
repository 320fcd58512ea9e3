/*
 * Holds a lazily created SEK currency and the ICU formatters that the BigDecimal formatting
 * extensions use.
 */
package com.valvabex.core.format.currency

import android.icu.text.DecimalFormat
import android.icu.text.DecimalFormatSymbols
import android.icu.text.NumberFormat
import android.icu.util.Currency

object PafCurrencyHelper {
    private val swedishCurrency by lazy { Currency.getInstance("SEK") }

    val currencySymbol by lazy { swedishCurrency.symbol }

    val currencyCode by lazy { swedishCurrency.currencyCode }

    /**
     * Built once with the locale that is current at first access, so later locale changes do not
     * reach this instance.
     */
    val amountFormat by lazy {
        (NumberFormat.getNumberInstance(currentLocale()) as DecimalFormat).apply {
            minimumFractionDigits = 2
            maximumFractionDigits = 2
        }
    }

    /**
     * Because this is a getter, each access builds a new formatter from the current locale, set to
     * SEK and its default fraction digits.
     */
    val currencyFormat: DecimalFormat
        get() =
            (NumberFormat.getCurrencyInstance(currentLocale()) as DecimalFormat)
                .apply {
                    currency = swedishCurrency
                    minimumFractionDigits = swedishCurrency.defaultFractionDigits
                    maximumFractionDigits = swedishCurrency.defaultFractionDigits

                    decimalFormatSymbols =
                        DecimalFormatSymbols(currentLocale())
                }
}
