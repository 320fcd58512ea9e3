/*
 * Immutable snapshot that the agreements screen renders. It holds any error text, the tags offered
 * and the one chosen, the agreements loaded so far, and a callback that sends events back.
 */
package com.valvabex.feature.agreements

import com.valvabex.domain.agreements.TermsConditionsInteractorState
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.emptyPafText
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.toImmutableSet

data class TermsConditionsUiState(
    val error: PafTextResource = emptyPafText(),
    val selectableTags: ImmutableSet<TermsConditionsTag> = TermsConditionsTag.entries.toImmutableSet(),
    val selectedTag: TermsConditionsTag = TermsConditionsTag.USER_TERMS,
    val termsConditions: TermsConditionsInteractorState,
    val eventSink: (TermsConditionsUiEvent) -> Unit
)
