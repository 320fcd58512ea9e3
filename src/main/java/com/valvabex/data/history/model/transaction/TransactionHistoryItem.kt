/*
 * One transaction history row: reference, creation instant, BigDecimal amount, and display texts
 * for type, method type and status.
 */
package com.valvabex.data.history.model.transaction

import com.valvabex.ui.core.PafTextResource
import java.math.BigDecimal
import kotlinx.datetime.Instant

data class TransactionHistoryItem(
    val reference: String,
    val createdAt: Instant,
    val amount: BigDecimal,
    val typeLabel: PafTextResource,
    val methodTypeLabel: PafTextResource,
    val statusLabel: PafTextResource,
)
