/*
 * Holds one withdrawal option: its gateway, type and provider, the saved accounts it offers, its
 * amount bounds, and an optional iframe URL.
 */
package com.valvabex.data.transaction.model.methods

import com.valvabex.data.transaction.model.accounts.withdrawal.WithdrawalAccount
import java.math.BigDecimal

data class WithdrawalMethod(
    val gateway: TransactionMethodGateway,
    val type: TransactionMethodType,
    val provider: TransactionMethodProvider,
    val accounts: List<WithdrawalAccount>,
    val minAmount: BigDecimal,
    val maxAmount: BigDecimal,
    val canAddAccount: Boolean,
    val iframeUrl: String?,
)
