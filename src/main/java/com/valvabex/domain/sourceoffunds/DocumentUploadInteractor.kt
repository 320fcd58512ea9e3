/*
 * Uploads and registers source-of-funds documents and reports progress as a flow of states.
 * createObservable emits StartingUpload, then a Progress for each growing result list from
 * processDocuments, then Complete with the final list. Any exception that reaches the flow becomes
 * UnknownError. Documents run in parallel. For each one, the content is read through the content
 * resolver and sent as a base64 data URI to get a file id, unless the document already has one.
 * The document is then registered unless it is already marked registered.
 */
package com.valvabex.domain.sourceoffunds

import android.content.Context
import android.net.Uri

import com.valvabex.data.kycdocumentmanagement.api.repository.KycDocumentManagementRepository
import com.valvabex.data.kycdocumentmanagement.api.repository.model.KycDocumentBody
import com.valvabex.data.kycdocumentmanagement.api.repository.model.KycDocumentName
import com.valvabex.data.kycdocumentmanagement.api.repository.model.KycDocumentStatus
import com.valvabex.data.kycdocumentmanagement.api.repository.model.KycDocumentType
import com.valvabex.data.kycdocumentupload.api.repository.KycDocumentUploadRepository
import com.valvabex.data.kycdocumentupload.api.repository.model.KycDocumentUploadStatus
import com.valvabex.domain.core.PafInteractor

import io.ktor.http.Url
import io.ktor.util.encodeBase64

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.scan

import timber.log.Timber

@OptIn(ExperimentalUuidApi::class)
class DocumentUploadInteractor(
    private val kycDocumentUploadRepository: KycDocumentUploadRepository,
    private val kycDocumentManagementRepository: KycDocumentManagementRepository,
    private val context: Context
) : PafInteractor<DocumentUploadInteractor.Params.Upload, DocumentUploadInteractorState>() {

    interface Factory {
        fun create(context: Context): DocumentUploadInteractor
    }

    object Params {
        /**
         * The same access token is sent to both the upload and the registration endpoint.
         */
        data class Upload(
            val accessToken: String,
            val groupId: Uuid,
            val uploadFileUrl: Url,
            val registerFileUrl: Url,
            val documents: List<KycDocument>,
            val notes: String?,
        )
    }

    override fun createObservable(params: Params.Upload): Flow<DocumentUploadInteractorState> = flow {
        emit(DocumentUploadInteractorState.StartingUpload)
        // Holds the last accumulated list for Complete. scan first emits its empty seed, so the
        // first Progress always carries an empty list, and with no documents Complete is also
        // empty.
        var latestResults = emptyList<DocumentUploadResult>()
        processDocuments(params).collect { results ->
            latestResults = results
            emit(DocumentUploadInteractorState.Progress(results))
        }
        emit(DocumentUploadInteractorState.Complete(latestResults))
    }.catch {
        emit(DocumentUploadInteractorState.UnknownError)
    }

    /**
     * The whole file is read into memory. A null stream makes checkNotNull throw, which
     * processDocument turns into an Error result.
     */
    private fun base64Encode(uri: Uri) = context.contentResolver.openInputStream(uri).use {
        checkNotNull(it) { "Could not open input stream of $uri" }
        it.readBytes().encodeBase64()
    }

    /**
     * A null type from the resolver becomes an empty MIME type.
     */
    private fun getMimeType(uri: Uri): String = context.contentResolver.getType(uri).orEmpty()

    private suspend fun processDocument(params: Params.Upload, document: KycDocument): DocumentUploadResult {
        // Declared outside try so an Error result can keep a file id obtained before registration
        // failed.
        var fileId: String? = null

        return try {
            // An existing fileId skips the upload, so only registration is attempted.
            fileId = document.fileId ?: uploadFileData(params, document)
            if (!document.isRegistered) registerKycDocument(params, fileId)
            DocumentUploadResult.Success(
                document = KycDocument(
                    uri = document.uri,
                    fileId = fileId,
                    isRegistered = true
                )
            )
        } catch (e: Throwable) {
            Timber.e(e)
            // Errors always report isRegistered false, even when the input document was already
            // registered.
            DocumentUploadResult.Error(document = KycDocument(document.uri, fileId, false))
        }
    }

    // Processes all documents in parallel and emits the accumulated results as each one finishes.
    private fun processDocuments(params: Params.Upload): Flow<List<DocumentUploadResult>> {
        return channelFlow {
            // Results are sent in completion order, not list order. With three documents, scan
            // emits [], [a], [a, b], [a, b, c].
            params.documents.map {
                async {
                    val result = processDocument(params, it)
                    send(result)
                }
            }.awaitAll()
        }.scan(emptyList()) { list, result ->
            list + result
        }
    }

    private suspend fun registerKycDocument(params: Params.Upload, fileId: String) {
        // fileCount is the size of the whole batch, and every document in the batch shares the
        // same groupId.
        val status = kycDocumentManagementRepository.kycDocument(
            endpoint = params.registerFileUrl,
            token = params.accessToken,
            body = KycDocumentBody(
                fileId = fileId,
                fileCount = params.documents.size,
                groupId = params.groupId.toString(),
                document = KycDocumentName.SOURCE_OF_FUNDS,
                type = KycDocumentType.SOURCE_OF_FUNDS,
                note = params.notes
            )
        )
        when (status) {
            KycDocumentStatus.Success -> Unit
            // Throwing here makes processDocument record an Error for this document.
            KycDocumentStatus.Failure -> throw RuntimeException("Error while uploading $fileId to ${params.registerFileUrl}")
        }
    }

    private suspend fun uploadFileData(
        params: Params.Upload,
        document: KycDocument
    ): String {
        val mimeType = getMimeType(document.uri)
        val b64Data = base64Encode(document.uri)
        // Builds a data URI of the form data:<mime>;base64,<data>.
        val base64String = "data:$mimeType;base64,$b64Data"

        return when (
            val result = kycDocumentUploadRepository.uploadDocument(
                endpoint = params.uploadFileUrl,
                token = params.accessToken,
                fileData = base64String
            )
        ) {
            is KycDocumentUploadStatus.Success -> result.fileId
            // The thrown exception is caught in processDocument, which yields an Error with a null
            // fileId.
            KycDocumentUploadStatus.Failure -> throw RuntimeException("Error while uploading ${document.uri} to ${params.uploadFileUrl}")
        }
    }
}
