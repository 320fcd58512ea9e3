/*
 * Holds the inputs for a withdrawal request: the chosen gateway, provider and amount.
 */
package com.valvabex.data.transaction.model.request.withdrawal

import com.valvabex.core.id.AccountId
import com.valvabex.data.transaction.model.methods.TransactionMethodGateway
import com.valvabex.data.transaction.model.methods.TransactionMethodProvider
import java.math.BigDecimal

/**
 * Account id and phone number are nullable, so either may be absent.
 */
data class WithdrawalRequestBody(
    val gateway: TransactionMethodGateway,
    val provider: TransactionMethodProvider,
    val amount: BigDecimal,
    val accountId: AccountId?,
    val phoneNumber: String?,
)
