/*
 * Declares the deposit and withdrawal operations as suspend calls: posting a request body, and
 * fetching methods, requirements and gateway references, with a separate result model for each
 * direction. Because every member suspends, callers need a coroutine. Deposits and withdrawals
 * share only the gateway model and the TransactionReference type.
 */
package com.valvabex.api.transaction

import com.valvabex.core.id.TransactionReference
import com.valvabex.api.transaction.model.gateway.GetDepositGatewayReferenceApiModel
import com.valvabex.api.transaction.model.gateway.GetWithdrawalGatewayReferenceApiModel
import com.valvabex.api.transaction.model.methods.TransactionMethodGatewayApiModel
import com.valvabex.api.transaction.model.methods.deposit.GetDepositMethodsApiModel
import com.valvabex.api.transaction.model.methods.withdrawal.GetWithdrawalMethodsApiModel
import com.valvabex.api.transaction.model.request.deposit.DepositRequestBodyApiModel
import com.valvabex.api.transaction.model.request.deposit.PostDepositApiModel
import com.valvabex.api.transaction.model.request.withdrawal.PostWithdrawalApiModel
import com.valvabex.api.transaction.model.request.withdrawal.WithdrawalRequestBodyApiModel
import com.valvabex.api.transaction.model.requirements.GetDepositRequirementsApiModel
import com.valvabex.api.transaction.model.requirements.GetWithdrawalRequirementsApiModel

interface TransactionApi {

    /**
     * Sends the deposit body and returns PostDepositApiModel; postWithdrawal mirrors this with its
     * own body and result types.
     */
    suspend fun postDeposit(
        depositRequestBodyApiModel: DepositRequestBodyApiModel
    ): PostDepositApiModel

    suspend fun postWithdrawal(
        withdrawalRequestBodyApiModel: WithdrawalRequestBodyApiModel
    ): PostWithdrawalApiModel

    suspend fun getDepositMethods(): GetDepositMethodsApiModel

    suspend fun getDepositRequirements(): GetDepositRequirementsApiModel

    /**
     * Uses the gateway model type shared with getWithdrawalGatewayReference, paired with a
     * TransactionReference; only the result type differs between the two.
     */
    suspend fun getDepositGatewayReference(
        gatewayApiModel: TransactionMethodGatewayApiModel,
        reference: TransactionReference
    ): GetDepositGatewayReferenceApiModel

    suspend fun getWithdrawalRequirements(): GetWithdrawalRequirementsApiModel

    suspend fun getWithdrawalMethods(): GetWithdrawalMethodsApiModel

    suspend fun getWithdrawalGatewayReference(
        gatewayApiModel: TransactionMethodGatewayApiModel,
        reference: TransactionReference
    ): GetWithdrawalGatewayReferenceApiModel
}
