/*
 * Navigation events the settings screen emits: going back, or opening device settings.
 */
package se.valvabex.casino.feature.settings

sealed interface SettingsNavigationUiEvent {
    data object Back : SettingsNavigationUiEvent
    data object DeviceSettings : SettingsNavigationUiEvent
}
