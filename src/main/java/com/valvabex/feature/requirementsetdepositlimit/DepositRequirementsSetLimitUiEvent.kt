/*
 * Sealed set of user actions on the limit form, so any when over it must cover every case.
 */
package com.valvabex.feature.requirementsetdepositlimit

sealed interface DepositRequirementsSetLimitUiEvent {
    /**
     * Each period's limit arrives as raw String text, with no parsing or validation done here.
     */
    data class DayLimitChanged(val limit: String) : DepositRequirementsSetLimitUiEvent
    data class WeekLimitChanged(val limit: String) : DepositRequirementsSetLimitUiEvent
    data class MonthLimitChanged(val limit: String) : DepositRequirementsSetLimitUiEvent
    data object AboutLimits : DepositRequirementsSetLimitUiEvent
    data object SaveDepositLimits : DepositRequirementsSetLimitUiEvent
    data object Close : DepositRequirementsSetLimitUiEvent
}
