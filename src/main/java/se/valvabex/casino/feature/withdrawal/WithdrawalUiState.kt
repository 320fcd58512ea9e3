/*
 * Bundles the user state, the current flow step and an error flag into one immutable screen state.
 */
package se.valvabex.casino.feature.withdrawal

data class WithdrawalUiState(
    val userState: WithdrawalUserState,
    val step: WithdrawalStep,
    val showError: Boolean,
)
