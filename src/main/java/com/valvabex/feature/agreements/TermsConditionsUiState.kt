package com.valvabex.feature.agreements

import com.valvabex.domain.agreements.TermsConditionsInteractorState
import com.valvabex.ui.core.PafTextResource
import kotlinx.collections.immutable.ImmutableSet

/**
 * eventSink carries the view model's handler, so the UI sends events without referencing it.
 */
data class TermsConditionsUiState(
    val error: PafTextResource,
    val selectableTags: ImmutableSet<TermsConditionsTag>,
    val selectedTag: TermsConditionsTag,
    val termsConditions: TermsConditionsInteractorState,
    val eventSink: (TermsConditionsUiEvent) -> Unit
)
