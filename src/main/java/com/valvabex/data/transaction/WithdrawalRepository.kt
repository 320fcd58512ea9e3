/*
 * Declares the suspending contract for withdrawals, matching the deposit repository: listing
 * methods and requirements, submitting a request, and looking up a gateway transaction by
 * reference. All signatures use data-layer or core types.
 */
package com.valvabex.data.transaction

import com.valvabex.core.id.TransactionReference
import com.valvabex.data.transaction.model.gateway.WithdrawalGatewayReference
import com.valvabex.data.transaction.model.methods.TransactionMethodGateway
import com.valvabex.data.transaction.model.methods.WithdrawalMethod
import com.valvabex.data.transaction.model.request.withdrawal.SubmitWithdrawalResponse
import com.valvabex.data.transaction.model.request.withdrawal.WithdrawalRequestBody
import com.valvabex.data.transaction.model.requirements.WithdrawalRequirement

interface WithdrawalRepository {
    suspend fun getWithdrawalMethods(): List<WithdrawalMethod>
    suspend fun getWithdrawalRequirements(): List<WithdrawalRequirement>
    suspend fun submitWithdrawal(body: WithdrawalRequestBody): SubmitWithdrawalResponse
    /**
     * Takes the gateway together with the transaction reference, as the deposit lookup does, and
     * returns the data-layer result for that pair.
     */
    suspend fun getWithdrawalGatewayReference(
        gateway: TransactionMethodGateway,
        reference: TransactionReference,
    ): WithdrawalGatewayReference
}
