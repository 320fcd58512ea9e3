/*
 * Groups the inputs of a deposit request: gateway, provider and amount, plus an account id and a
 * phone number that may each be null.
 */
package com.valvabex.data.transaction.model.request.deposit

import com.valvabex.core.id.AccountId
import com.valvabex.data.transaction.model.methods.TransactionMethodGateway
import com.valvabex.data.transaction.model.methods.TransactionMethodProvider
import java.math.BigDecimal

data class DepositRequestBody(
    val gateway: TransactionMethodGateway,
    val provider: TransactionMethodProvider,
    val amount: BigDecimal,
    val accountId: AccountId?,
    val phoneNumber: String?,
)
