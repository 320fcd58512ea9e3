/*
 * Sends deposit and withdrawal calls through the shared MobileApiRequestBuilder and turns each
 * Ktor response into an API model. Both flows have the same four steps: list methods, fetch
 * requirements, look up a gateway reference and post a request. The reference lookups and the
 * posts check the HTTP status. They decode a success or bad-request body, and any other status
 * gives a fixed Unknown value. The method and requirement calls decode the body whatever the
 * status. The only state is the injected builder, so the calls can run in any order.
 */
package com.valvabex.api.transaction

import com.valvabex.core.id.TransactionReference
import com.valvabex.api.core.MobileApiRequestBuilder
import com.valvabex.api.core.PafEndpoint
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
import io.ktor.client.call.body
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode

/**
 * Each method does one request and one decode, and the builder supplies the endpoint details.
 */
class TransactionApiImpl(private val requestBuilder: MobileApiRequestBuilder) : TransactionApi {
    override suspend fun getDepositGatewayReference(
        gatewayApiModel: TransactionMethodGatewayApiModel,
        reference: TransactionReference
    ): GetDepositGatewayReferenceApiModel {
        // The gateway goes into the endpoint as gatewayApiModel.toString(), so a change to that
        // type's string form changes the request that is sent.
        val response: HttpResponse = requestBuilder.get(PafEndpoint.GetDepositReference(gatewayApiModel.toString(), reference))
        // Only 200 and 400 are decoded. Other statuses, such as 201, 404 or 500, skip reading the
        // body and fall through to Unknown.
        return when (response.status) {
            HttpStatusCode.OK -> {
                response.call.body<GetDepositGatewayReferenceApiModel.Success>()
            }
            HttpStatusCode.BadRequest -> {
                response.call.body<GetDepositGatewayReferenceApiModel.BadRequest>()
            }
            else -> {
                // Unknown keeps no status code or body, so a caller can't tell one unexpected
                // status from another.
                GetDepositGatewayReferenceApiModel.Unknown
            }
        }
    }
    override suspend fun getDepositMethods(): GetDepositMethodsApiModel {
        val response: HttpResponse = requestBuilder.get(PafEndpoint.GetDepositMethods)
        // The status is not checked here, so a non-200 reply is still decoded as
        // GetDepositMethodsApiModel. A body that does not fit that model surfaces as an exception
        // from body(), not as a fallback value.
        return response.call.body<GetDepositMethodsApiModel>()
    }
    override suspend fun getDepositRequirements(): GetDepositRequirementsApiModel {
        val response: HttpResponse = requestBuilder.get(PafEndpoint.GetDepositRequirements)
        return response.call.body<GetDepositRequirementsApiModel>()
    }
    override suspend fun getWithdrawalGatewayReference(
        gatewayApiModel: TransactionMethodGatewayApiModel,
        reference: TransactionReference
    ): GetWithdrawalGatewayReferenceApiModel {
        // Same lookup as the deposit reference, built on the withdrawal endpoint with the same
        // toString() gateway text.
        val response: HttpResponse = requestBuilder.get(PafEndpoint.GetWithdrawalReference(gatewayApiModel.toString(), reference))
        return when (response.status) {
            HttpStatusCode.OK -> {
                response.call.body<GetWithdrawalGatewayReferenceApiModel.Success>()
            }
            HttpStatusCode.BadRequest -> {
                response.call.body<GetWithdrawalGatewayReferenceApiModel.BadRequest>()
            }
            else -> {
                GetWithdrawalGatewayReferenceApiModel.Unknown
            }
        }
    }
    override suspend fun getWithdrawalMethods(): GetWithdrawalMethodsApiModel {
        val response: HttpResponse = requestBuilder.get(PafEndpoint.GetWithdrawalMethods)
        // Like the deposit methods call, any status is decoded straight into the model.
        return response.call.body<GetWithdrawalMethodsApiModel>()
    }
    override suspend fun getWithdrawalRequirements(): GetWithdrawalRequirementsApiModel {
        val response: HttpResponse = requestBuilder.get(PafEndpoint.GetWithdrawalRequirements)
        return response.call.body<GetWithdrawalRequirementsApiModel>()
    }
    override suspend fun postDeposit(depositRequestBodyApiModel: DepositRequestBodyApiModel): PostDepositApiModel {
        val response: HttpResponse = requestBuilder.post(PafEndpoint.PostDeposit) {
            // setBody passes the model to Ktor's body handling, which must be able to serialize
            // DepositRequestBodyApiModel for the post to succeed.
            setBody(depositRequestBodyApiModel)
        }
        // Same three-way split as the reference lookups: 200 gives the success model, 400 gives
        // the bad-request model, and anything else gives PostDepositUnknownApiModel.
        return when (response.status) {
            HttpStatusCode.OK -> {
                response.call.body<PostDepositApiModel.PostDepositApiSuccessModel>()
            }
            HttpStatusCode.BadRequest -> {
                response.call.body<PostDepositApiModel.PostDepositBadRequestApiModel>()
            }
            else -> {
                PostDepositApiModel.PostDepositUnknownApiModel
            }
        }
    }
    override suspend fun postWithdrawal(withdrawalRequestBodyApiModel: WithdrawalRequestBodyApiModel): PostWithdrawalApiModel {
        val response: HttpResponse = requestBuilder.post(PafEndpoint.PostWithdrawal) {
            setBody(withdrawalRequestBodyApiModel)
        }
        // Follows the deposit post exactly, with the withdrawal body and models.
        return when (response.status) {
            HttpStatusCode.OK -> {
                response.call.body<PostWithdrawalApiModel.PostWithdrawalApiSuccessModel>()
            }
            HttpStatusCode.BadRequest -> {
                response.call.body<PostWithdrawalApiModel.PostWithdrawalBadRequestApiModel>()
            }
            else -> {
                PostWithdrawalApiModel.PostWithdrawalUnknownApiModel
            }
        }
    }
}
