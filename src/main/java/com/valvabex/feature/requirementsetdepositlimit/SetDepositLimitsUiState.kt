package com.valvabex.feature.requirementsetdepositlimit

import com.valvabex.domain.limits.LimitsErrors
import com.valvabex.ui.core.PafTextResource

/**
 * Limits stay as entered text. A true isSaved triggers onSuccess in SetDepositLimitsRequirement.
 */
data class SetDepositLimitsUiState(
    val dayLimit: String,
    val dailyStatus: PafTextResource,
    val weekLimit: String,
    val weeklyStatus: PafTextResource,
    val monthLimit: String,
    val monthlyStatus: PafTextResource,
    val isLoading: Boolean,
    val isSaving: Boolean,
    val saveEnabled: Boolean,
    val errors: LimitsErrors,
    val isSaved: Boolean,
    val isError: Boolean,
)
