/*
 * Holds a withdrawal request body for kotlinx.serialization, where gateway and provider use their
 * named serializers and the BigDecimal amount needs a contextual serializer registered in the
 * serializers module.
 */
package com.valvabex.api.transaction.model.request.withdrawal

import com.valvabex.api.transaction.model.methods.MethodProviderApiModel
import com.valvabex.api.transaction.model.methods.MethodProviderApiModelSerializer
import com.valvabex.api.transaction.model.methods.TransactionMethodGatewayApiModel
import com.valvabex.api.transaction.model.methods.TransactionMethodGatewayApiModelSerializer
import com.valvabex.core.id.AccountId
import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Neither accountId nor phoneNumber has a default, so with default Json settings a missing key
 * fails decoding while an explicit null is accepted.
 */
@Serializable
data class WithdrawalRequestBodyApiModel(
    @Serializable(with = TransactionMethodGatewayApiModelSerializer::class)
    val gateway: TransactionMethodGatewayApiModel,
    @Serializable(with = MethodProviderApiModelSerializer::class)
    val provider: MethodProviderApiModel,
    @Contextual val amount: BigDecimal,
    val accountId: AccountId?,
    val phoneNumber: String?,
)
