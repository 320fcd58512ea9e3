/*
 * Closed set of outcomes: a success holding a token and two URLs, a list of bad-request errors,
 * and three outcomes that carry no data, so a `when` over them can be exhaustive.
 */
package com.valvabex.api.identification.model.sourceoffunds

import com.valvabex.api.core.model.PafBadRequestErrorApiModel
import kotlinx.serialization.Serializable

sealed interface UploadDocumentStatusApiModel {
    @Serializable
    data class Success(
        val token: String,
        val uploadFileUrl: String,
        val registerFileUrl: String
    ) : UploadDocumentStatusApiModel

    @Serializable
    data object Unauthorized : UploadDocumentStatusApiModel

    @Serializable
    data class ValidationErrors(
        val errors: List<PafBadRequestErrorApiModel<String>>
    ) : UploadDocumentStatusApiModel

    @Serializable
    data object Unknown : UploadDocumentStatusApiModel

    @Serializable
    data object InternalServerError : UploadDocumentStatusApiModel
}
