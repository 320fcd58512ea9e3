/*
 * Declares how the app's current locale and supported-locale list are read and changed.
 */
package com.valvabex.core.config

import java.util.Locale

interface AppLanguageStorage {
    val currentLocale: Locale
    val supportedLocales: List<Locale>
    fun setLocale(locale: Locale)
    fun setSupportedLocales(vararg locale: Locale)
}
