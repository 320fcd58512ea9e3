/*
 * Bundles one deposit method: its gateway, type and provider enums, the saved deposit accounts,
 * minimum and maximum amounts, and an optional iframe URL.
 */
package com.valvabex.data.transaction.model.methods

import com.valvabex.data.transaction.model.accounts.deposit.DepositAccount
import java.math.BigDecimal

data class DepositMethod(
    val gateway: TransactionMethodGateway,
    val type: TransactionMethodType,
    val provider: TransactionMethodProvider,
    val accounts: List<DepositAccount>,
    val minAmount: BigDecimal,
    val maxAmount: BigDecimal,
    val canAddAccount: Boolean,
    val iframeUrl: String?,
)
