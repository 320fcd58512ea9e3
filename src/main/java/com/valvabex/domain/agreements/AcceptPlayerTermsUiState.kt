/*
 * Models the player-terms screen as a closed set of states, so an exhaustive `when` must cover
 * loading, error, accepting and loaded terms.
 */
package com.valvabex.domain.agreements

import com.valvabex.core.id.PafMarkdown
import com.valvabex.ui.core.PafTextResource

sealed interface AcceptPlayerTermsUiState {
    data object Loading : AcceptPlayerTermsUiState
    data object Error : AcceptPlayerTermsUiState

    data class AcceptingTerms(
        val isAcceptTermsLoading: Boolean,
        val onReject: () -> Unit
    ) : AcceptPlayerTermsUiState

    /**
     * Lambda fields take part in equality, so instances built with new function instances compare
     * unequal.
     */
    data class Success(
        val isAcceptTermsLoading: Boolean,
        val publishedAt: String,
        val terms: PafMarkdown,
        val version: String,
        val error: PafTextResource,
        val onAccept: () -> Unit,
        val onReject: () -> Unit,
    ) : AcceptPlayerTermsUiState
}
