/*
 * Defines the actions sent through DocumentUploadUiState.Success.eventSink: adding one Uri,
 * uploading a Uri list with notes, or removing a Document.
 */
package com.valvabex.feature.sourceoffunds.documentupload

import android.net.Uri

internal sealed interface DocumentUploadUiEvent {
  data class AddDocument(val uri: Uri) : DocumentUploadUiEvent
  data class StartUpload(val uris: List<Uri>, val notes: String) : DocumentUploadUiEvent
  data class RemoveDocument(val document: Document) : DocumentUploadUiEvent
}
