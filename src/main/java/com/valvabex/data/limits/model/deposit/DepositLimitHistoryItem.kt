/*
 * One deposit limit history entry: the period it applies to, the amount (which may be null), the
 * kind of change and when it was requested.
 */
package com.valvabex.data.limits.model.deposit

import com.valvabex.data.limits.model.LimitHistoryItemType
import com.valvabex.data.limits.model.LimitPeriod
import java.math.BigDecimal
import kotlinx.datetime.Instant

data class DepositLimitHistoryItem(
    val period: LimitPeriod,
    val amount: BigDecimal?,
    val type: LimitHistoryItemType,
    val requestedAt: Instant,
)
