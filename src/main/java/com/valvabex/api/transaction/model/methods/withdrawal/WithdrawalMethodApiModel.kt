/*
 * Describes one withdrawal method: its gateway, type and provider, each read and written through
 * its own named serializer, the accounts already attached, the allowed amount range, whether
 * another account may be added, and an optional iframe URL.
 */
package com.valvabex.api.transaction.model.methods.withdrawal

import com.valvabex.api.transaction.model.accounts.withdrawal.WithdrawalAccountApiModel
import com.valvabex.api.transaction.model.methods.MethodProviderApiModel
import com.valvabex.api.transaction.model.methods.MethodProviderApiModelSerializer
import com.valvabex.api.transaction.model.methods.TransactionMethodGatewayApiModel
import com.valvabex.api.transaction.model.methods.TransactionMethodGatewayApiModelSerializer
import com.valvabex.api.transaction.model.methods.TransactionMethodTypeApiModel
import com.valvabex.api.transaction.model.methods.TransactionMethodTypeApiModelSerializer
import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class WithdrawalMethodApiModel(
    @Serializable(with = TransactionMethodGatewayApiModelSerializer::class)
    val gateway: TransactionMethodGatewayApiModel,
    @Serializable(with = TransactionMethodTypeApiModelSerializer::class)
    val type: TransactionMethodTypeApiModel,
    @Serializable(with = MethodProviderApiModelSerializer::class)
    val provider: MethodProviderApiModel,
    val accounts: List<WithdrawalAccountApiModel>,

    @Contextual
    val minAmount: BigDecimal,
    @Contextual
    val maxAmount: BigDecimal,

    val canAddAccount: Boolean,
    val iframeUrl: String?
)
