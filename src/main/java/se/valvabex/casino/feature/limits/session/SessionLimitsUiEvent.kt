/*
 * Single-instance events for the session limits screen: back, save, reload and about.
 */
package se.valvabex.casino.feature.limits.session

sealed interface SessionLimitsUiEvent {
  data object OnBack : SessionLimitsUiEvent
  data object OnSaveSessionLimits : SessionLimitsUiEvent
  data object OnReload : SessionLimitsUiEvent
  data object OnAboutSessionLimits: SessionLimitsUiEvent
}
