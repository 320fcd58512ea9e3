/*
 * Serializable API shape of one deposit method: gateway, type, provider, linked accounts, amount
 * bounds, an account-adding flag and an optional iframe URL.
 */
package com.valvabex.api.transaction.model.methods.deposit

import com.valvabex.api.transaction.model.accounts.deposit.DepositAccountApiModel
import com.valvabex.api.transaction.model.methods.MethodProviderApiModel
import com.valvabex.api.transaction.model.methods.TransactionMethodGatewayApiModel
import com.valvabex.api.transaction.model.methods.TransactionMethodTypeApiModel
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.math.BigDecimal

@Serializable
data class DepositMethodApiModel(
    val gateway: TransactionMethodGatewayApiModel,
    val type: TransactionMethodTypeApiModel,
    val provider: MethodProviderApiModel,
    val accounts: List<DepositAccountApiModel>,
    @Contextual val minAmount: BigDecimal,
    @Contextual val maxAmount: BigDecimal,
    val canAddAccount: Boolean,
    val iframeUrl: String?,
)
