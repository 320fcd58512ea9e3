/*
 * Holds the language choices plus callbacks; selectedLanguage is a function, so each call reads
 * the current value.
 */
package se.valvabex.casino.feature.settings

import java.util.Locale
import kotlinx.collections.immutable.ImmutableList

data class SettingsUiState(
    val selectableLanguages: ImmutableList<Locale>,
    val selectedLanguage: () -> Locale,
    val eventSink: (SettingsUiEvent) -> Unit
)
