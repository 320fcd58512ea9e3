/*
 * Models the screen as a data-less Error or a Success holding the documents, loading and uploading
 * flags, an error text that defaults to empty, and the event callback.
 */
package com.valvabex.feature.sourceoffunds.documentupload

import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.emptyPafText
import kotlinx.collections.immutable.ImmutableList

internal sealed interface DocumentUploadUiState {
  data object Error : DocumentUploadUiState

  data class Success(
    val isUploading: Boolean = false,
    val isLoading: Boolean = false,
    val documents: ImmutableList<Document>,
    val error: PafTextResource = emptyPafText(),
    val eventSink: (DocumentUploadUiEvent) -> Unit,
  ) : DocumentUploadUiState
}
