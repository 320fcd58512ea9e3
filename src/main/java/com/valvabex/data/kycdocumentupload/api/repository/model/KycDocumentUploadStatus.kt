/*
 * Upload outcome: a success carries a file id, and a failure carries no data.
 */
package com.valvabex.data.kycdocumentupload.api.repository.model

sealed interface KycDocumentUploadStatus {
    data class Success(
        val fileId: String,
    ) : KycDocumentUploadStatus
    data object Failure : KycDocumentUploadStatus
}
