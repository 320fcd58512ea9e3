/*
 * Wraps the identification HTTP endpoints, with each suspend method sending one GET or POST
 * through the injected request builder. Each method then maps the response status to a case of
 * that endpoint's own result type. Only some statuses are decoded from the response body, other
 * listed statuses return fixed objects, and any unlisted status falls into an Error or Unknown
 * case. The methods keep no state besides the builder, so no call order is required.
 */
package com.valvabex.api.identification

import com.valvabex.api.core.MobileApiRequestBuilder
import com.valvabex.api.core.PafEndpoint
import com.valvabex.api.identification.model.sourceoffunds.DocumentTypeApiModel
import com.valvabex.api.identification.model.sourceoffunds.KreditzStatusApiModel
import com.valvabex.api.identification.model.sourceoffunds.SourceOfFundsStatusApiModel
import com.valvabex.api.identification.model.sourceoffunds.UploadDocumentBodyApiModel
import com.valvabex.api.identification.model.sourceoffunds.UploadDocumentStatusApiModel
import com.valvabex.api.identification.model.sourceofwealth.GetSourceOfWealth
import com.valvabex.api.identification.model.sourceofwealth.PostSourceOfWealth
import com.valvabex.api.identification.model.sourceofwealth.SourceOfWealthRequestModel
import com.valvabex.api.identification.model.status.IdentificationStatusApiModel
import io.ktor.client.call.body
import io.ktor.client.request.setBody
import io.ktor.http.HttpStatusCode

class IdentificationApiImpl(
    private val requestBuilder: MobileApiRequestBuilder
): IdentificationApi {
    override suspend fun getIdentificationStatus(): IdentificationStatusApiModel {
        val response = requestBuilder.get(PafEndpoint.IdentificationStatus)
        return when(response.status) {
            // Only exactly 200 is decoded into Success; any other status, including other 2xx
            // codes, returns Error without reading the body.
            HttpStatusCode.OK -> response.body<IdentificationStatusApiModel.Success>()
            else -> IdentificationStatusApiModel.Error
        }
    }

    override suspend fun getKreditz(): KreditzStatusApiModel {
        val response = requestBuilder.get(PafEndpoint.IdentificationProvidersKreditz)

        // Unauthorized, MethodNotAllowed and InternalServerError each get their own case, so
        // callers can tell them apart from the catch-all Unknown.
        return when(response.status) {
            HttpStatusCode.OK -> response.body<KreditzStatusApiModel.Success>()

            HttpStatusCode.Unauthorized -> KreditzStatusApiModel.Unauthorized

            HttpStatusCode.MethodNotAllowed -> KreditzStatusApiModel.MethodNotAllowed

            HttpStatusCode.InternalServerError -> KreditzStatusApiModel.InternalServerError

            else -> KreditzStatusApiModel.Unknown
        }
    }

    override suspend fun getSourceOfFunds(): SourceOfFundsStatusApiModel {
        val response = requestBuilder.get(PafEndpoint.IdentificationSourceOfFunds)

        return when(response.status) {
            HttpStatusCode.OK -> response.body<SourceOfFundsStatusApiModel.Success>()

            HttpStatusCode.Unauthorized -> SourceOfFundsStatusApiModel.Unauthorized

            // A 404 is reported as NotRequired rather than as a failure, keeping it distinct from
            // Unknown.
            HttpStatusCode.NotFound -> SourceOfFundsStatusApiModel.NotRequired

            else -> SourceOfFundsStatusApiModel.Unknown
        }
    }

    override suspend fun getSourceOfWealth(): GetSourceOfWealth {
        val response = requestBuilder.get(PafEndpoint.IdentificationSourceOfWealth)

        return when(response.status) {
            HttpStatusCode.OK -> response.body<GetSourceOfWealth.Success>()

            // As with source of funds, 404 maps to NotRequired; unlike that method, 401 has no
            // case of its own and ends up in Unknown.
            HttpStatusCode.NotFound -> GetSourceOfWealth.NotRequired

            else -> GetSourceOfWealth.Unknown
        }
    }

    override suspend fun updateSourceOfWealth(sourceOfWealthRequestModel: SourceOfWealthRequestModel?): PostSourceOfWealth {
        val response = requestBuilder.post(PafEndpoint.IdentificationSourceOfWealth) {
            // The nullable model is handed to setBody unchanged; no null check is made before
            // sending.
            setBody(sourceOfWealthRequestModel)
        }

        return when(response.status) {
            // Success carries no payload, so the body is not read on 200.
            HttpStatusCode.OK -> PostSourceOfWealth.Success

            // A 400 body is decoded into ValidationErrors, so its shape must match that model or
            // the body call fails.
            HttpStatusCode.BadRequest -> response.body<PostSourceOfWealth.ValidationErrors>()

            HttpStatusCode.NotFound -> PostSourceOfWealth.NotRequired

            else -> PostSourceOfWealth.Unknown
        }
    }

    override suspend fun uploadDocument(type: DocumentTypeApiModel): UploadDocumentStatusApiModel {
        val response = requestBuilder.post(
            PafEndpoint.IdentificationDocumentUpload
        ) {
            // The type is sent as the text its toString() returns, wrapped in the upload body
            // model.
            setBody(UploadDocumentBodyApiModel(type = type.toString()))
        }

        return when(response.status) {
            HttpStatusCode.OK -> response.body<UploadDocumentStatusApiModel.Success>()

            // Both 200 and 400 read the body, each into its own model; the remaining listed
            // statuses return fixed objects.
            HttpStatusCode.BadRequest -> response.body<UploadDocumentStatusApiModel.ValidationErrors>()

            HttpStatusCode.Unauthorized -> UploadDocumentStatusApiModel.Unauthorized

            HttpStatusCode.InternalServerError -> UploadDocumentStatusApiModel.InternalServerError

            else -> UploadDocumentStatusApiModel.Unknown
        }
    }
}
