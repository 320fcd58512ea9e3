/*
 * Holds one snapshot of the deposit-limit form: each limit is kept as the raw text typed, paired
 * with a status text.
 */
package com.valvabex.feature.requirementsetdepositlimit

import com.valvabex.domain.limits.LimitsErrors
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.emptyPafText

/**
 * Every flag defaults to false, so a new state starts idle and unsaved; isSaved turning true is
 * what triggers onSuccess.
 */
data class SetDepositLimitsUiState(
    val dayLimit: String,
    val dailyStatus: PafTextResource = emptyPafText(),
    val weekLimit: String,
    val weeklyStatus: PafTextResource = emptyPafText(),
    val monthLimit: String,
    val monthlyStatus: PafTextResource = emptyPafText(),
    val isLoading: Boolean = false,
    val isSaving: Boolean = false,
    val saveEnabled: Boolean = false,
    val errors: LimitsErrors = LimitsErrors(),
    val isSaved: Boolean = false,
    val isError: Boolean = false,
)
