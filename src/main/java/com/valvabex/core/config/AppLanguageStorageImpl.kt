/*
 * Keeps the supported locales in a state flow and pushes locale lists to the per-app locales of
 * AppCompatDelegate on the main context. Call setSupportedLocales before setLocale, because
 * setLocale builds its list from the stored supported locales.
 */
package com.valvabex.core.config

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.valvabex.core.coroutines.PafCoroutineContexts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Locale

internal class AppLanguageStorageImpl(
    coroutineContexts: PafCoroutineContexts
) : AppLanguageStorage {

    /**
     * The application locale list is empty until one is applied, so get(0) yields null and the JVM
     * default is used.
     */
    override val currentLocale: Locale
        get() = AppCompatDelegate.getApplicationLocales().get(0) ?: Locale.getDefault()

    override val supportedLocales: List<Locale>
        get() = supportedLanguages.value

    override fun setLocale(locale: Locale) {
        // The selected locale goes first, followed by the remaining supported ones
        val newLocales = supportedLanguages.value.filterNot { it == locale }
        // With supported [sv, en], setLocale(en) applies [en, sv].
        val locales = LocaleListCompat.create(locale, *newLocales.toTypedArray())

        applyLocaleList(locales)
    }

    override fun setSupportedLocales(vararg locale: Locale) {
        supportedLanguages.update { locale.toList() }

        val locales = LocaleListCompat.create(*locale)

        applyLocaleList(locales)
    }

    private fun applyLocaleList(localeList: LocaleListCompat) {
        // Applied asynchronously, so currentLocale can still return the old locale right after a
        // setter returns.
        mainScope.launch {
            AppCompatDelegate.setApplicationLocales(localeList)
        }
    }

    private val supportedLanguages: MutableStateFlow<List<Locale>> = MutableStateFlow(emptyList())
    private val mainScope: CoroutineScope by lazy { CoroutineScope(coroutineContexts.main) }
}
