/*
 * Suspend calls that fetch each agreement document as a parsed model and send the player's
 * acceptance of the terms.
 */
package com.valvabex.api.agreements

import com.valvabex.api.agreements.model.AcceptTermsRequestBodyApiModel
import com.valvabex.api.agreements.model.DataControllersApiModel
import com.valvabex.api.agreements.model.PrivacyPolicyApiModel
import com.valvabex.api.agreements.model.TermsConditionsApiModel
import com.valvabex.api.agreements.model.TrackingPolicyApiModel
import io.ktor.client.statement.HttpResponse

interface AgreementsApi {
    /**
     * Returns the raw Ktor response instead of a model, so the caller checks the status itself;
     * the body may be null.
     */
    suspend fun acceptTermsAndConditions(acceptTermsBody: AcceptTermsRequestBodyApiModel?): HttpResponse
    suspend fun getDataControllers(): DataControllersApiModel
    suspend fun getPrivacyPolicy(): PrivacyPolicyApiModel
    suspend fun getTermsConditions(): TermsConditionsApiModel
    suspend fun getTrackingPolicy(): TrackingPolicyApiModel
}
