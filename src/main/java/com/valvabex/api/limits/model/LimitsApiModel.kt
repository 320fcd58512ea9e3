/*
 * Groups daily, weekly and monthly limits that share one type parameter T.
 */
package com.valvabex.api.limits.model

import kotlinx.serialization.Serializable

@Serializable
data class LimitsApiModel<T>(
    val daily: LimitApiModel<T>,
    val weekly: LimitApiModel<T>,
    val monthly: LimitApiModel<T>,
)
