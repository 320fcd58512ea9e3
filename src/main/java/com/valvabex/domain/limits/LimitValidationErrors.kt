package com.valvabex.domain.limits

import com.valvabex.ui.core.PafTextResource

/**
 * Holds one message per limit field from LimitValidation, where null means that field passed.
 */
data class LimitValidationErrors(
    val daily: PafTextResource?,
    val weekly: PafTextResource?,
    val monthly: PafTextResource?,
)
