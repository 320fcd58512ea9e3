/*
 * Immutable snapshot of the nickname form: text, loading and error flags, message, save
 * availability.
 */
package se.valvabex.casino.feature.nickname

import com.valvabex.ui.core.PafTextResource

internal data class NicknameUiState(
    val nickname: String,
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val errorMessage: PafTextResource? = null,
    val isSaveEnabled: Boolean = false,
)
