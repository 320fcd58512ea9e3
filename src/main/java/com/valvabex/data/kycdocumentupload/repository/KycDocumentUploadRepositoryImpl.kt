/*
 * Uploads a KYC document by wrapping the raw file data in a request body and passing it with the
 * endpoint and token to the data source. The data source's status model is then translated into
 * the repository's own status type.
 */
package com.valvabex.data.kycdocumentupload.repository

import com.valvabex.data.kycdocumentupload.api.repository.KycDocumentUploadRepository
import com.valvabex.data.kycdocumentupload.api.repository.model.KycDocumentUploadStatus
import com.valvabex.data.kycdocumentupload.datasource.KycDocumentUploadDataSource
import com.valvabex.data.kycdocumentupload.datasource.model.KycDocumentUploadBodyApiModel
import com.valvabex.data.kycdocumentupload.datasource.model.KycDocumentUploadStatusApiModel
import io.ktor.http.Url

public class KycDocumentUploadRepositoryImpl(
    private val kycDocumentUploadDataSource: KycDocumentUploadDataSource,
) : KycDocumentUploadRepository {
    override suspend fun uploadDocument(
        endpoint: Url,
        token: String,
        fileData: String,
    ): KycDocumentUploadStatus {
        val body = KycDocumentUploadBodyApiModel(fileData)
        // The when is a returned expression, so it must cover both data-source outcomes: Success
        // passes its fileId through, and Failure maps to the single Failure object.
        return when (val apiModel = kycDocumentUploadDataSource.uploadDocument(endpoint, token, body)) {
            is KycDocumentUploadStatusApiModel.Success -> KycDocumentUploadStatus.Success(
                apiModel.fileId,
            )
            KycDocumentUploadStatusApiModel.Failure -> KycDocumentUploadStatus.Failure
        }
    }
}
