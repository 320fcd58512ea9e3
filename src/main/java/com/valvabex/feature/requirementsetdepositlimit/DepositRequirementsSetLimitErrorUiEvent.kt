/*
 * Closed set of two error-state user actions, so a when over them must handle both.
 */
package com.valvabex.feature.requirementsetdepositlimit

sealed interface DepositRequirementsSetLimitErrorUiEvent {
    data object CancelDeposit : DepositRequirementsSetLimitErrorUiEvent

    data object ReloadLimits : DepositRequirementsSetLimitErrorUiEvent
}
