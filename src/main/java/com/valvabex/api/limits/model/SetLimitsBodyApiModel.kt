/*
 * Holds optional daily, weekly and monthly amounts for a limits request; encoding and decoding go
 * through SetLimitsBodyApiModelSerializer instead of a generated serializer.
 */
package com.valvabex.api.limits.model

import java.math.BigDecimal
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = SetLimitsBodyApiModelSerializer::class)
data class SetLimitsBodyApiModel(
    @SerialName("daily_amount")
    val dailyAmount: BigDecimal?,
    @SerialName("weekly_amount")
    val weeklyAmount: BigDecimal?,
    @SerialName("monthly_amount")
    val monthlyAmount: BigDecimal?,
)
