/*
 * Read-only profile screen state, paired with an eventSink callback that receives ProfileUiEvent
 * values.
 */
package se.valvabex.casino.feature.profile

data class ProfileUiState(
    val phase: ProfileUiPhase,
    val customerSupportEnabled: Boolean,
    val promptLogoutDialog: Boolean,
    val eventSink: (ProfileUiEvent) -> Unit,
)
