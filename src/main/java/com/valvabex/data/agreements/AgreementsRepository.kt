/*
 * Declares the calls for terms acceptance and for loading the data-controller, privacy, terms and
 * tracking documents. Apart from acceptTerms, each call returns an app model instead of an API
 * model.
 */
package com.valvabex.data.agreements

import com.valvabex.data.agreements.model.DataControllers
import com.valvabex.data.agreements.model.PrivacyPolicy
import com.valvabex.data.agreements.model.TermsConditions
import com.valvabex.data.agreements.model.TrackingPolicy
import io.ktor.client.statement.HttpResponse

interface AgreementsRepository {

    /**
     * Returns the raw HTTP response, so callers must inspect the outcome themselves.
     */
    suspend fun acceptTerms(ticket: String): HttpResponse
    suspend fun getDataControllers(): DataControllers
    suspend fun getPrivacyPolicy(): PrivacyPolicy
    suspend fun getTermsConditions(): TermsConditions
    suspend fun getTrackingPolicy(): TrackingPolicy
}
