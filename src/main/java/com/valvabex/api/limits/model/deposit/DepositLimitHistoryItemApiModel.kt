/*
 * Holds one deposit-limit history entry for serialization: its period, an optional amount, the
 * entry type and the request time, with period and type going through their own serializers.
 */
package com.valvabex.api.limits.model.deposit

import com.valvabex.api.limits.model.LimitHistoryItemTypeApiModel
import com.valvabex.api.limits.model.LimitHistoryItemTypeSerializer
import com.valvabex.api.limits.model.LimitPeriodApiModel
import com.valvabex.api.limits.model.LimitPeriodSerializer
import java.math.BigDecimal
import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class DepositLimitHistoryItemApiModel(
    @Serializable(LimitPeriodSerializer::class)
    val period: LimitPeriodApiModel,
    @Contextual
    val amount: BigDecimal?,
    @Serializable(LimitHistoryItemTypeSerializer::class)
    val type: LimitHistoryItemTypeApiModel,
    @Serializable(InstantIso8601Serializer::class)
    val requestedAt: Instant,
)
