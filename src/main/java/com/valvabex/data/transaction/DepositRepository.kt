/*
 * Declares the suspending contract for deposits: listing available methods and blocking
 * requirements, submitting a request, and looking up a gateway transaction by reference. Every
 * signature uses data-layer or core types, so callers never handle API models.
 */
package com.valvabex.data.transaction

import com.valvabex.core.id.TransactionReference
import com.valvabex.data.transaction.model.gateway.DepositGatewayReference
import com.valvabex.data.transaction.model.methods.DepositMethod
import com.valvabex.data.transaction.model.methods.TransactionMethodGateway
import com.valvabex.data.transaction.model.request.deposit.DepositRequestBody
import com.valvabex.data.transaction.model.request.deposit.SubmitDepositResponse
import com.valvabex.data.transaction.model.requirements.DepositRequirement

interface DepositRepository {
    suspend fun getDepositMethods(): List<DepositMethod>
    suspend fun getDepositRequirements(): List<DepositRequirement>
    suspend fun submitDeposit(body: DepositRequestBody): SubmitDepositResponse

    /**
     * Needs both the gateway and the reference; the implementation converts the gateway by enum
     * name and returns a success, bad-request or unknown result.
     */
    suspend fun getDepositGatewayReference(
        gateway: TransactionMethodGateway,
        reference: TransactionReference,
    ): DepositGatewayReference
}
