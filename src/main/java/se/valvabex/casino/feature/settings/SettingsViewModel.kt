/*
 * Wires AppLanguageStorage into one SettingsUiState, where ChangeLanguage events call setLocale on
 * the storage.
 */
package se.valvabex.casino.feature.settings

import androidx.lifecycle.ViewModel
import com.valvabex.core.config.AppLanguageStorage
import kotlinx.collections.immutable.toImmutableList

/**
 * Exposes the supported languages and applies language changes
 * through AppLanguageStorage.
 */
class SettingsViewModel(
    private val languageStorage: AppLanguageStorage
) : ViewModel() {

    /**
     * Built once per ViewModel, so the language list is copied only here, while the current locale
     * is re-read on every call.
     */
    val uiState = SettingsUiState(
        selectableLanguages = languageStorage.supportedLocales.toImmutableList(),
        selectedLanguage = { languageStorage.currentLocale },
        eventSink = { event ->
            when (event) {
                is SettingsUiEvent.ChangeLanguage -> languageStorage.setLocale(event.language)
            }
        }
    )
}
