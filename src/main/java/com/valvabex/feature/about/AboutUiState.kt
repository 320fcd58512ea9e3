/*
 * Describes the about screen as loading until the library list arrives, then success with an
 * immutable list.
 */
package com.valvabex.feature.about

import com.valvabex.data.about.model.ThirdpartyLibrary
import kotlinx.collections.immutable.ImmutableList

sealed interface AboutUiState {
    data object Loading: AboutUiState
    data class Success(val libraries: ImmutableList<ThirdpartyLibrary>): AboutUiState
}
