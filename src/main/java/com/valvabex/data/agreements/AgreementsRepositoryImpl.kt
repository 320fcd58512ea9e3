/*
 * Implements the agreements repository as a thin mapping layer over AgreementsApi. Each getter
 * makes one API call and copies the needed fields into the matching data model. Publication dates
 * are turned into display strings here, so the models carry formatted text rather than date
 * values.
 */
package com.valvabex.data.agreements

import com.valvabex.api.agreements.AgreementsApi
import com.valvabex.api.agreements.model.AcceptTermsRequestBodyApiModel
import com.valvabex.core.format.datetime.PafDateFormat
import com.valvabex.core.format.datetime.pafFormat
import com.valvabex.data.agreements.model.DataControllers
import com.valvabex.data.agreements.model.PrivacyPolicy
import com.valvabex.data.agreements.model.TermsConditions
import com.valvabex.data.agreements.model.TrackingPolicy
import io.ktor.client.statement.HttpResponse

class AgreementsRepositoryImpl(
    private val agreementsApi: AgreementsApi
) : AgreementsRepository {

    /**
     * Wraps the ticket in the request body and passes the API response through unchanged, with no
     * status check here.
     */
    override suspend fun acceptTerms(ticket: String): HttpResponse {
        return agreementsApi.acceptTermsAndConditions(
            AcceptTermsRequestBodyApiModel(
                ticket = ticket
            )
        )
    }

    /**
     * Copies only the content field from the API result.
     */
    override suspend fun getDataControllers(): DataControllers {
        return agreementsApi.getDataControllers().run {
            DataControllers(
                content = content
            )
        }
    }

    /**
     * Copies the content and version, and formats publishedAt with the short-date style, giving a
     * display string rather than a date.
     */
    override suspend fun getPrivacyPolicy(): PrivacyPolicy {
        return agreementsApi.getPrivacyPolicy().run {
            PrivacyPolicy(
                content = content,
                version = version,
                publishedAt = publishedAt.pafFormat(PafDateFormat.ShortDate)
            )
        }
    }

    /**
     * Maps the terms document the same way as the privacy policy, including the short-date
     * formatting of publishedAt.
     */
    override suspend fun getTermsConditions(): TermsConditions {
        return agreementsApi.getTermsConditions().run {
            TermsConditions(
                version = version,
                content = content,
                publishedAt = publishedAt.pafFormat(PafDateFormat.ShortDate)
            )
        }
    }

    /**
     * Like the data-controllers document, only the content field is kept.
     */
    override suspend fun getTrackingPolicy(): TrackingPolicy {
        return agreementsApi.getTrackingPolicy().run {
            TrackingPolicy(
                content = content
            )
        }
    }
}
