/*
 * Preview states built by copy from one loading base, so each variant differs only in the fields
 * it names: status, options or page.
 */
package com.valvabex.feature.sourceoffunds

import com.valvabex.data.identification.model.sourceoffunds.SourceOfFundsOption
import com.valvabex.feature.sourceoffunds.documentupload.DocumentUploadUiState
import com.valvabex.feature.sourceoffunds.kreditz.KreditzUiState
import kotlinx.collections.immutable.persistentListOf

/**
 * Sample states of the source-of-funds flow for the previews.
 */
@Suppress("ObjectPropertyName", "ktlint:standard:property-naming")
internal object SourceOfFundsUiMockState {
    private val documentUpload = SourceOfFundsOption.DocumentUpload(
        label = "Upload documents",
        description = "Upload your latest **salary slip**.",
    )
    private val kreditz = SourceOfFundsOption.Kreditz(
        label = "Connect your bank",
        description = "Share your bank statements through your bank.",
    )

    /**
     * Base state with no options, selectedOption 0, and lambdas that always give a Kreditz loading
     * state and a document-upload error state.
     */
    val loading = SourceOfFundsUiState(
        status = SourceOfFundsUiStateStatus.Loading,
        page = SourceOfFundsPage.Finances,
        options = persistentListOf(),
        selectedOption = 0,
        createKreditzUiState = { KreditzUiState.Loading {} },
        createDocumentUploadUiState = { DocumentUploadUiState.Error },
    )
    val error = loading.copy(status = SourceOfFundsUiStateStatus.Error)
    val success_one_choice = loading.copy(
        status = SourceOfFundsUiStateStatus.Success,
        options = persistentListOf(documentUpload),
    )
    /**
     * Adds the Kreditz option after document upload and keeps the success status of the one-choice
     * state.
     */
    val success_two_choices = success_one_choice.copy(options = persistentListOf(documentUpload, kreditz))
    /**
     * Complete page, built on the one-choice success state.
     */
    val complete = success_one_choice.copy(page = SourceOfFundsPage.Complete)
}
