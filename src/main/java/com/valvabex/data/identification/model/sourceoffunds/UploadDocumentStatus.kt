/*
 * Outcome of preparing a document upload: an error, or success with a token and separate upload
 * and register URLs.
 */
package com.valvabex.data.identification.model.sourceoffunds

sealed interface UploadDocumentStatus {

    data object Error : UploadDocumentStatus

    data class Success(
        val token: String,
        val uploadFileUrl: String,
        val registerFileUrl: String,
    ) : UploadDocumentStatus
}
