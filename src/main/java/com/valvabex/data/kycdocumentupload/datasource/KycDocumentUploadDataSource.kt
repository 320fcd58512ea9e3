/*
 * Data-layer contract that posts an API-model upload body to the given endpoint with a token and
 * returns the API-level upload status.
 */
package com.valvabex.data.kycdocumentupload.datasource

import com.valvabex.data.kycdocumentupload.datasource.model.KycDocumentUploadBodyApiModel
import com.valvabex.data.kycdocumentupload.datasource.model.KycDocumentUploadStatusApiModel

import io.ktor.http.Url

interface KycDocumentUploadDataSource {
    suspend fun uploadDocument(
        endpoint: Url,
        token: String,
        body: KycDocumentUploadBodyApiModel,
    ): KycDocumentUploadStatusApiModel
}
