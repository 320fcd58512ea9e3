/*
 * Serializable upload outcome: either success with a file id, or failure.
 */
package com.valvabex.data.kycdocumentupload.datasource.model

import kotlinx.serialization.Serializable

@Serializable
sealed interface KycDocumentUploadStatusApiModel {

    @Serializable
    data class Success(
        val fileId: String
    ) : KycDocumentUploadStatusApiModel

    /**
     * Failure has no fields, so it is a single object carrying no details.
     */
    @Serializable
    data object Failure : KycDocumentUploadStatusApiModel
}
