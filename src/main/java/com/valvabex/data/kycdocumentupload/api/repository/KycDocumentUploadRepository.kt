/*
 * Domain-level contract for uploading a document's file data with an endpoint and token, returning
 * an upload status.
 */
package com.valvabex.data.kycdocumentupload.api.repository

import com.valvabex.data.kycdocumentupload.api.repository.model.KycDocumentUploadStatus

import io.ktor.http.Url

interface KycDocumentUploadRepository {
    suspend fun uploadDocument(
        endpoint: Url,
        token: String,
        fileData: String,
    ): KycDocumentUploadStatus
}
