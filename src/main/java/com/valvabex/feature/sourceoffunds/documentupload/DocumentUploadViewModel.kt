/*
 * Runs a screen where the user picks documents and uploads them as one group, then tracks how each
 * upload went. On creation it fetches the source-of-funds upload endpoint and subscribes to the
 * upload interactor's state flow. UI events reach onEvent through the eventSink held in the
 * Success state. StartUpload hands the document list to the interactor, and its Progress and
 * Complete states are merged back into per-document statuses. Every change to Success goes through
 * updateSuccessState, so once the state is set to Error no later update changes it.
 */
package com.valvabex.feature.sourceoffunds.documentupload

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvabex.data.identification.IdentificationRepository
import com.valvabex.data.identification.model.sourceoffunds.DocumentType
import com.valvabex.data.identification.model.sourceoffunds.UploadDocumentStatus
import com.valvabex.domain.sourceoffunds.DocumentUploadInteractor
import com.valvabex.domain.sourceoffunds.DocumentUploadInteractorState
import com.valvabex.domain.sourceoffunds.DocumentUploadResult
import com.valvabex.domain.sourceoffunds.KycDocument
import com.valvabex.feature.sourceoffunds.R
import com.valvabex.feature.sourceoffunds.documentupload.DocumentUploadUiState.Success
import com.valvabex.ui.core.emptyPafText
import com.valvabex.ui.core.pafTextOf
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import io.ktor.http.Url
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import timber.log.Timber

/**
 * Built through Factory. The assisted onEvent callback receives presenter events, such as
 * Completed after an upload with no failures. It is separate from the private onEvent function,
 * which handles UI events.
 */
@OptIn(ExperimentalUuidApi::class)
internal class DocumentUploadViewModel @AssistedInject constructor(
    documentUploadInteractorFactory: DocumentUploadInteractor.Factory,
    private val identificationRepository: IdentificationRepository,
    @ApplicationContext
    val context: Context,
    @Assisted private val onEvent: (DocumentUploadPresenterEvent) -> Unit
) : ViewModel() {

    /**
     * Created once per ViewModel with the application context, and its flow is collected from init
     * for the ViewModel's lifetime.
     */
    private val documentUploadInteractor: DocumentUploadInteractor =
        documentUploadInteractorFactory.create(context)
    /**
     * Stays null until the endpoint call returns. StartUpload does nothing unless this holds a
     * Success.
     */
    private var uploadEndpoint: UploadDocumentStatus? = null

    // Renewed whenever the set of documents changes.
    private var groupId = Uuid.random()

    /**
     * Starts as Success with isLoading true and an empty list, so the screen can show loading
     * while initEndpoint runs. The eventSink lambda forwards UI events to the private onEvent
     * function.
     */
    private val _uiState = MutableStateFlow<DocumentUploadUiState>(
        Success(
            isUploading = false,
            isLoading = true,
            documents = persistentListOf(),
            error = emptyPafText(),
            eventSink = { event -> this.onEvent(event) }
        )
    )
    val uiState: StateFlow<DocumentUploadUiState> = _uiState.asStateFlow()

    /**
     * Both coroutines run in viewModelScope and are cancelled when the ViewModel is cleared.
     */
    init {
        initEndpoint()
        viewModelScope.launch {
            documentUploadInteractor.flow.collect { interactorState ->
                onInteractorState(interactorState)
            }
        }
    }

    /**
     * A null uri, or one already in the list, leaves the state and groupId unchanged. For example,
     * adding B to [A(SUCCESS, f1)] gives [A(NONE, null), B(NONE, null)] and a new groupId, so the
     * next upload sends A again.
     */
    private fun addDocument(uri: Uri?) {
        updateSuccessState { current ->
            if (uri == null) return@updateSuccessState current
            val exists = current.documents.any { document -> document.uri == uri }
            if (exists) return@updateSuccessState current
            groupId = Uuid.random()
            // A new group starts: existing documents lose their upload results.
            val documentsWithoutPriorSuccess = current.documents.map { document ->
                document.copy(fileId = null, status = UploadStatus.NONE)
            }
            val newDocument = Document(
                uri = uri,
                fileId = null,
                status = UploadStatus.NONE
            )
            current.copy(documents = (documentsWithoutPriorSuccess + newDocument).toImmutableList())
        }
    }

    private fun clearError() {
        updateSuccessState { current ->
            current.copy(error = emptyPafText())
        }
    }

    /**
     * Builds a fresh Document whose status comes only from the result. A result with no fileId
     * keeps the document's existing one, and a null result gives NONE while keeping the fileId.
     */
    private fun documentWithStatus(document: Document, result: DocumentUploadResult?): Document =
        Document(
            uri = document.uri,
            fileId = result?.document?.fileId ?: document.fileId,
            status = when (result) {
                is DocumentUploadResult.Error -> UploadStatus.ERROR
                is DocumentUploadResult.Success -> UploadStatus.SUCCESS
                null -> UploadStatus.NONE
            }
        )

    /**
     * A failure here is final. The state becomes Error, and updateSuccessState never changes an
     * Error state again.
     */
    private fun initEndpoint() {
        viewModelScope.launch {
            try {
                uploadEndpoint = identificationRepository.uploadDocument(
                    DocumentType.SOURCE_OF_FUNDS
                )
                // This also covers a call that returns without a Success status. In that case
                // isLoading is never cleared.
                if (uploadEndpoint !is UploadDocumentStatus.Success) {
                    Timber.e("Failed to get api endpoints for source of funds")
                    _uiState.value = DocumentUploadUiState.Error
                    return@launch
                }
                // isLoading is cleared only after the endpoint call returns Success.
                updateSuccessState { current ->
                    current.copy(isLoading = false)
                }
            } catch (throwable: Throwable) {
                Timber.e(throwable, "Failed to get api endpoints for source of funds")
                _uiState.value = DocumentUploadUiState.Error
            }
        }
    }

    /**
     * Reads false when the state is Error, so interactor states arriving after an error are
     * ignored.
     */
    private fun isUploading(): Boolean = (uiState.value as? Success)?.isUploading ?: false

    /**
     * Adding or removing a document clears any shown error before the list changes.
     */
    private fun onEvent(event: DocumentUploadUiEvent) {
        when (event) {
            is DocumentUploadUiEvent.AddDocument -> {
                clearError()
                addDocument(event.uri)
            }

            is DocumentUploadUiEvent.RemoveDocument -> {
                clearError()
                removeDocument(event.document)
            }

            is DocumentUploadUiEvent.StartUpload -> {
                val endpoint = uploadEndpoint
                if (endpoint is UploadDocumentStatus.Success) {
                    // isUploading and the cleared error are set in one atomic update. The
                    // documents sent are taken from that same snapshot.
                    val successState = updateSuccessState { current ->
                        current.copy(
                            isUploading = true,
                            error = emptyPafText()
                        )
                    } as? Success
                    // This is null when the state is Error, in which case no upload starts.
                    if (successState != null) {
                        startUpload(
                            documents = successState.documents,
                            notes = event.notes,
                            endpoint = endpoint
                        )
                    }
                }
            }
        }
    }

    /**
     * Every branch first checks isUploading, so interactor states outside an upload started here
     * leave the documents untouched.
     */
    private fun onInteractorState(interactorState: DocumentUploadInteractorState) {
        when (interactorState) {
            DocumentUploadInteractorState.StartingUpload -> {
                if (!isUploading()) return
                // An empty result list resets every document to NONE while keeping its fileId.
                updateProgress(emptyList())
            }

            is DocumentUploadInteractorState.Progress -> {
                if (!isUploading()) return
                updateProgress(interactorState.results)
            }

            is DocumentUploadInteractorState.Complete -> {
                if (!isUploading()) return
                updateProgress(interactorState.results)
                updateSuccessState { current ->
                    current.copy(isUploading = false)
                }
                // Any result other than Success counts as a failure. For results [Success(A),
                // Error(B)], A becomes SUCCESS, B becomes ERROR and the failure text is shown. An
                // empty result list has no failure and sends Completed.
                val hasFailure = interactorState.results.any { result ->
                    result !is DocumentUploadResult.Success
                }
                if (hasFailure) {
                    updateSuccessState { current ->
                        current.copy(error = pafTextOf(R.string.document_upload_failed))
                    }
                } else {
                    onEvent.invoke(DocumentUploadPresenterEvent.Completed)
                }
            }

            // Ends the upload with the failure text but leaves each document's status as it was.
            DocumentUploadInteractorState.UnknownError -> {
                if (!isUploading()) return
                updateSuccessState { current ->
                    current.copy(
                        isUploading = false,
                        error = pafTextOf(R.string.document_upload_failed)
                    )
                }
            }
        }
    }

    /**
     * The groupId is renewed even if no document matches the uri. Documents are matched by uri
     * only.
     */
    private fun removeDocument(document: Document) {
        groupId = Uuid.random()
        updateSuccessState { current ->
            val updatedDocuments = current.documents.mapNotNull { currentDocument ->
                if (currentDocument.uri == document.uri) {
                    null
                } else {
                    // Remaining documents lose their upload results.
                    currentDocument.copy(fileId = null, status = UploadStatus.NONE)
                }
            }.toImmutableList()
            current.copy(documents = updatedDocuments)
        }
    }

    /**
     * Documents already marked SUCCESS are sent as registered with their fileId. Since any add or
     * remove resets statuses, this only applies when a failed upload is retried on the same set.
     */
    private fun startUpload(
        documents: List<Document>,
        notes: String,
        endpoint: UploadDocumentStatus.Success
    ) {
        viewModelScope.launch {
            documentUploadInteractor(
                params = DocumentUploadInteractor.Params.Upload(
                    accessToken = endpoint.token,
                    groupId = groupId,
                    uploadFileUrl = Url(endpoint.uploadFileUrl),
                    registerFileUrl = Url(endpoint.registerFileUrl),
                    documents = documents.map { document ->
                        KycDocument(
                            uri = document.uri,
                            fileId = document.fileId,
                            isRegistered = document.status == UploadStatus.SUCCESS
                        )
                    },
                    notes = notes
                )
            )
        }
    }

    /**
     * Each document takes the first result with its uri. A document with no result goes back to
     * NONE.
     */
    private fun updateProgress(results: List<DocumentUploadResult>) {
        updateSuccessState { current ->
            current.copy(
                documents = current.documents.map { document ->
                    val result = results.firstOrNull { result -> result.document.uri == document.uri }
                    documentWithStatus(document, result)
                }.toImmutableList()
            )
        }
    }

    /**
     * Applies an update to the current state if it's of type [DocumentUploadUiState.Success].
     *
     * @param changesToApply A function that takes the current [Success] state and returns a new [Success] state with the desired changes.
     * @return The new [DocumentUploadUiState] after applying the changes, or the current state if it wasn't of type [Success].
     */
    private fun updateSuccessState(changesToApply: (Success) -> Success): DocumentUploadUiState {
        // updateAndGet applies the change atomically, and the lambda may run more than once if the
        // state changes at the same time.
        return _uiState.updateAndGet { currentState ->
            if (currentState is Success) {
                changesToApply(currentState)
            } else {
                currentState
            }
        }
    }

    /**
     * Hilt assisted factory: callers supply the presenter event callback, and the other
     * constructor arguments are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(onEvent: (DocumentUploadPresenterEvent) -> Unit): DocumentUploadViewModel
    }
}
