/*
 * Upload states: starting, a failure carrying no detail, per-document results while running, and
 * the final result list.
 */
package com.valvabex.domain.sourceoffunds

sealed interface DocumentUploadInteractorState {
    data object StartingUpload : DocumentUploadInteractorState
    data object UnknownError : DocumentUploadInteractorState
    data class Progress(val results: List<DocumentUploadResult>) : DocumentUploadInteractorState
    data class Complete(val results: List<DocumentUploadResult>) : DocumentUploadInteractorState
}
