/*
 * Limit periods, serialized through LimitPeriodSerializer with UNKNOWN as default.
 */
package com.valvabex.api.limits.model

import kotlinx.serialization.Serializable

@Serializable(with = LimitPeriodSerializer::class)
enum class LimitPeriodApiModel {
    DAILY,
    WEEKLY,
    MONTHLY,
    UNKNOWN,
}
