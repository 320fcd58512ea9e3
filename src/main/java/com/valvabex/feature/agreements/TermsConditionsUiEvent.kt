/*
 * The only user action the agreements screen reports is choosing which tag to show.
 */
package com.valvabex.feature.agreements

sealed interface TermsConditionsUiEvent {
    data class SelectTag(val tag: TermsConditionsTag) : TermsConditionsUiEvent
}
