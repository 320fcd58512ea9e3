/*
 * Wraps the limits HTTP endpoints. Each method sends one GET or POST through the shared request
 * builder to a PafEndpoint and turns the response into a typed API model. The three plain limit
 * reads decode the body directly. The history, about, set and withdrawal calls branch on the
 * status code, decode a body only for OK (and for BadRequest on sets), and return fixed outcome
 * objects otherwise. The three setters share limitsResponseHandler and each passes in a lambda
 * that decodes the success type for its own queued-limit kind.
 */
package com.valvabex.api.limits

import com.valvabex.api.core.MobileApiRequestBuilder
import com.valvabex.api.core.PafEndpoint
import com.valvabex.api.limits.model.AboutLimitsApiModel
import com.valvabex.api.limits.model.LimitsApiModel
import com.valvabex.api.limits.model.SetLimitsBodyApiModel
import com.valvabex.api.limits.model.SetLimitsResultApiModel
import com.valvabex.api.limits.model.deposit.DepositLimitsHistoryApiModel
import com.valvabex.api.limits.model.deposit.DepositQueuedApiModel
import com.valvabex.api.limits.model.loss.LossQueuedFutureLimitApiModel
import com.valvabex.api.limits.model.session.SessionQueuedFutureLimitApiModel
import com.valvabex.api.limits.model.withdrawal.GetWithdrawalLimitsApiModel
import io.ktor.client.call.body
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode

/**
 * The request builder is the only dependency; endpoint choice and status mapping for every limits
 * call live in this class.
 */
class LimitsApiImpl(
    private val requestBuilder: MobileApiRequestBuilder,
) : LimitsApi {
    override suspend fun getDepositLimits(): LimitsApiModel<DepositQueuedApiModel> {
        // The status is not inspected here, unlike the history and about calls, so the body is
        // decoded as the limits model for whatever status comes back.
        val response = requestBuilder.get(PafEndpoint.LimitsDeposit)

        return response.body<LimitsApiModel<DepositQueuedApiModel>>()
    }

    override suspend fun getSessionLimits(): LimitsApiModel<SessionQueuedFutureLimitApiModel> {
        val response = requestBuilder.get(PafEndpoint.LimitsSession)

        return response.body<LimitsApiModel<SessionQueuedFutureLimitApiModel>>()
    }

    override suspend fun getLossLimits(): LimitsApiModel<LossQueuedFutureLimitApiModel> {
        val response = requestBuilder.get(PafEndpoint.LimitsLoss)

        return response.body<LimitsApiModel<LossQueuedFutureLimitApiModel>>()
    }

    override suspend fun getDepositLimitsHistory(): DepositLimitsHistoryApiModel {
        val response = requestBuilder.get(PafEndpoint.DepositLimitsHistory)
        // Only three statuses are told apart, and only the OK branch reads the body. For example,
        // a 403 or 404 falls through to Unknown.
        return when (response.status) {
            HttpStatusCode.OK -> response.body<DepositLimitsHistoryApiModel.Success>()
            HttpStatusCode.Unauthorized -> DepositLimitsHistoryApiModel.Unauthorized
            HttpStatusCode.InternalServerError -> DepositLimitsHistoryApiModel.InternalServerError
            else -> DepositLimitsHistoryApiModel.Unknown
        }
    }

    override suspend fun getAboutDepositLimits(): AboutLimitsApiModel {
        val response = requestBuilder.get(PafEndpoint.AboutDepositLimits)

        // There is no Unauthorized branch in the about calls, so a 401 maps to Unknown here,
        // whereas the history call reports it as Unauthorized.
        return when (response.status) {
            HttpStatusCode.OK -> response.body<AboutLimitsApiModel.Success>()
            HttpStatusCode.InternalServerError -> AboutLimitsApiModel.InternalServerError
            else -> AboutLimitsApiModel.Unknown
        }
    }

    override suspend fun getAboutSessionLimits(): AboutLimitsApiModel {
        val response = requestBuilder.get(PafEndpoint.AboutSessionLimits)

        return when (response.status) {
            HttpStatusCode.OK -> response.body<AboutLimitsApiModel.Success>()
            HttpStatusCode.InternalServerError -> AboutLimitsApiModel.InternalServerError
            else -> AboutLimitsApiModel.Unknown
        }
    }

    override suspend fun getAboutLossLimits(): AboutLimitsApiModel {
        val response = requestBuilder.get(PafEndpoint.AboutLossLimits)
        return when (response.status) {
            HttpStatusCode.OK -> response.body<AboutLimitsApiModel.Success>()
            HttpStatusCode.InternalServerError -> AboutLimitsApiModel.InternalServerError
            else -> AboutLimitsApiModel.Unknown
        }
    }

    /**
     * This posts to the same endpoint that getDepositLimits reads with GET. The return type is
     * inferred from limitsResponseHandler with T fixed to DepositQueuedApiModel.
     */
    override suspend fun setDepositLimits(depositLimitsBody: SetLimitsBodyApiModel?) =
        requestBuilder.post(PafEndpoint.LimitsDeposit) {
            setBody(depositLimitsBody)
        }.let { response ->
            response.limitsResponseHandler { response.body<SetLimitsResultApiModel.Success<DepositQueuedApiModel>>() }
        }

    override suspend fun setSessionLimits(sessionLimitsBody: SetLimitsBodyApiModel?) =
        requestBuilder.post(PafEndpoint.LimitsSession) {
            setBody(sessionLimitsBody)
        }.let { response ->
            response.limitsResponseHandler { response.body<SetLimitsResultApiModel.Success<SessionQueuedFutureLimitApiModel>>() }
        }

    override suspend fun setLossLimits(lossLimitsBody: SetLimitsBodyApiModel?) =
        requestBuilder.post(PafEndpoint.LimitsLoss) {
            setBody(lossLimitsBody)
        }.let { response ->
            response.limitsResponseHandler { response.body<SetLimitsResultApiModel.Success<LossQueuedFutureLimitApiModel>>() }
        }

    /**
     * Success decoding is passed in as a lambda because body<T>() needs a concrete reified type,
     * which a generic T in a non-inline function cannot supply. Each setter fixes T by naming its
     * own success type in the lambda.
     */
    private suspend fun <T> HttpResponse.limitsResponseHandler(
        onOK: suspend () -> SetLimitsResultApiModel.Success<T>,
    ): SetLimitsResultApiModel<T> {
        return when (status) {
            HttpStatusCode.OK -> onOK()
            // BadRequest is the only error whose body is decoded, so the server's rejection
            // details reach the caller. The other error cases are objects built without reading
            // the response.
            HttpStatusCode.BadRequest -> body<SetLimitsResultApiModel.BadRequest>()
            HttpStatusCode.Unauthorized -> SetLimitsResultApiModel.Unauthorized
            HttpStatusCode.InternalServerError -> SetLimitsResultApiModel.InternalServerError
            else -> SetLimitsResultApiModel.Unknown
        }
    }

    override suspend fun getWithdrawalLimits(): GetWithdrawalLimitsApiModel {
        val response = requestBuilder.get(PafEndpoint.WithdrawalLimits)
        // Any status other than 200, including 401 and 500, collapses to Unknown, so callers
        // cannot tell error kinds apart for withdrawal limits.
        return if (response.status == HttpStatusCode.OK) {
            response.body<GetWithdrawalLimitsApiModel.Success>()
        } else {
            GetWithdrawalLimitsApiModel.Unknown
        }
    }
}
