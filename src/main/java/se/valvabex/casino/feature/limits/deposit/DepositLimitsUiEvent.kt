/*
 * Actions from the deposit limits screen; each case is a data object with no payload, so a when
 * over them can be exhaustive.
 */
package se.valvabex.casino.feature.limits.deposit

sealed interface DepositLimitsUiEvent {
    data object OnBack : DepositLimitsUiEvent
    data object OnReload : DepositLimitsUiEvent
    data object OnSaveDepositLimits : DepositLimitsUiEvent
    data object OnAboutDepositLimits : DepositLimitsUiEvent
    data object OnDepositLimitsHistory : DepositLimitsUiEvent
}
