/*
 * Holds one bet event: id, nullable createdAt text, BigDecimal amount and type labels.
 */
package com.valvabex.data.gaminghistory.model

import java.math.BigDecimal

data class GamingHistoryBetEvent(
    val eventId: String,
    val createdAt: String?,
    val amount: BigDecimal,
    val monetaryTypeLabel: String,
    val transactionTypeLabel: String?,
)
