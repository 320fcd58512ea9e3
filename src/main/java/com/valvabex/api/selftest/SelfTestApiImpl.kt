/*
 * Calls the self-test endpoint over HTTP and turns each response status into a sealed result type.
 * Posting answers and getting the test use the same endpoint and differ only by HTTP method. Only
 * a 200 response, and a 400 response to a post, have their bodies decoded.
 */
package com.valvabex.api.selftest

import com.valvabex.api.core.MobileApiRequestBuilder
import com.valvabex.api.core.PafEndpoint
import com.valvabex.api.selftest.model.RiskScoreStatusApiModel
import com.valvabex.api.selftest.model.SelfTestStatusApiModel
import com.valvabex.api.selftest.model.UserAnswersApiModel
import io.ktor.client.call.body
import io.ktor.client.request.setBody
import io.ktor.http.HttpStatusCode

internal class SelfTestApiImpl(
    private val requestBuilder: MobileApiRequestBuilder,
) : SelfTestApi {

    override suspend fun completeSelfTest(answers: UserAnswersApiModel): RiskScoreStatusApiModel {
        val response = requestBuilder.post(PafEndpoint.SelfTest) {
            setBody(answers)
        }
        // Any status not listed here, such as 404, becomes Unknown.
        return when (response.status) {
            HttpStatusCode.OK -> response.body<RiskScoreStatusApiModel.Success>()
            HttpStatusCode.BadRequest -> response.body<RiskScoreStatusApiModel.BadRequest>()
            // The body of a 500 response is not read, so this result carries no server detail.
            HttpStatusCode.InternalServerError -> RiskScoreStatusApiModel.InternalServerError
            else -> RiskScoreStatusApiModel.Unknown
        }
    }

    override suspend fun getSelfTest(): SelfTestStatusApiModel {
        val response = requestBuilder.get(PafEndpoint.SelfTest)
        return when (response.status) {
            HttpStatusCode.OK -> response.body<SelfTestStatusApiModel.Success>()
            HttpStatusCode.InternalServerError -> SelfTestStatusApiModel.InternalServerError
            else -> SelfTestStatusApiModel.Unknown
        }
    }
}
