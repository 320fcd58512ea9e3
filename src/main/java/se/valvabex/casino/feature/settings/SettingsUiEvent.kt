/*
 * Sealed event set; each new subtype must be handled in SettingsViewModel's when.
 */
package se.valvabex.casino.feature.settings

import java.util.Locale

sealed interface SettingsUiEvent {
    data class ChangeLanguage(val language: Locale) : SettingsUiEvent
}
