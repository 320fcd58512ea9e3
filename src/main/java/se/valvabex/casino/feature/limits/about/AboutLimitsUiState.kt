/*
 * Defines the three states the about-limits screen renders: loading, loaded markdown, or error.
 */
package se.valvabex.casino.feature.limits.about

import com.valvabex.core.id.PafMarkdown

sealed interface AboutLimitsUiState {
    data object Loading : AboutLimitsUiState
    data class Success(val about: PafMarkdown) : AboutLimitsUiState
    data object Error : AboutLimitsUiState
}
