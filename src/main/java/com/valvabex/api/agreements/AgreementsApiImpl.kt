/*
 * Turns the agreements API into HTTP calls by handing each request to the injected
 * MobileApiRequestBuilder with a fixed PafEndpoint. The accept call posts the caller's body and
 * returns the raw HttpResponse. Each getter issues a GET and converts the reply into its own model
 * type. The class keeps no state of its own.
 */
package com.valvabex.api.agreements

import com.valvabex.api.agreements.model.AcceptTermsRequestBodyApiModel
import com.valvabex.api.agreements.model.DataControllersApiModel
import com.valvabex.api.agreements.model.PrivacyPolicyApiModel
import com.valvabex.api.agreements.model.TermsConditionsApiModel
import com.valvabex.api.agreements.model.TrackingPolicyApiModel
import com.valvabex.api.core.MobileApiRequestBuilder
import com.valvabex.api.core.PafEndpoint
import io.ktor.client.call.body
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse

class AgreementsApiImpl(
    private val requestBuilder: MobileApiRequestBuilder
) : AgreementsApi {

    /**
     * Returns the unread HttpResponse, so the caller has to check the status and read any payload
     * itself.
     */
    override suspend fun acceptTermsAndConditions(acceptTermsBody: AcceptTermsRequestBodyApiModel?): HttpResponse =
        requestBuilder.post(PafEndpoint.AgreementTermsAndConditionsAccept) {
            // A null body is sent as NullBody by setBody
            setBody(acceptTermsBody)
        }

    /**
     * body<T>() reads the whole response and converts it, so a reply that doesn't fit the model
     * fails inside this call.
     */
    override suspend fun getDataControllers() = requestBuilder.get(PafEndpoint.AgreementDataControllers).body<DataControllersApiModel>()

    override suspend fun getPrivacyPolicy() = requestBuilder.get(PafEndpoint.AgreementPrivacyPolicy).body<PrivacyPolicyApiModel>()

    override suspend fun getTermsConditions() = requestBuilder.get(PafEndpoint.AgreementTermsAndConditions).body<TermsConditionsApiModel>()

    override suspend fun getTrackingPolicy() = requestBuilder.get(PafEndpoint.AgreementTrackingPolicy).body<TrackingPolicyApiModel>()
}
