/*
 * Holds the nickname form state and submits it to the user details repository. nicknameChanged
 * edits the text, and saveNickname calls updateNickname in viewModelScope. On success it sets the
 * separate verified flag to true, and on failure it sends an error through handleNicknameError.
 */
package se.valvabex.casino.feature.nickname

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvabex.data.user.UserDetailsRepository
import com.valvabex.data.user.model.nickname.ResolveNicknameVerification
import com.valvabex.data.user.model.nickname.VerifyNicknameErrorCode
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.pafTextOf
import com.valvabex.core.resources.R as core_ui_R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class NicknameViewModel(
    private val userDetailsRepository: UserDetailsRepository,
) : ViewModel() {

    private val _uiState = MutableStateFlow(NicknameUiState(nickname = ""))
    val uiState: StateFlow<NicknameUiState> = _uiState.asStateFlow()

    private val _isNicknameVerified = MutableStateFlow(false)
    val isNicknameVerified: StateFlow<Boolean> = _isNicknameVerified.asStateFlow()

    /**
     * Ends loading and shows the message. Saving is re-enabled only for UNKNOWN errors, so the
     * same input can be retried, while other codes keep it disabled until the text changes.
     */
    private fun handleNicknameError(errorCode: VerifyNicknameErrorCode, errorMessage: PafTextResource) {
        _uiState.update {
            it.copy(
                isLoading = false,
                isError = true,
                errorMessage = errorMessage,
                isSaveEnabled = errorCode == VerifyNicknameErrorCode.UNKNOWN,
            )
        }
    }

    fun nicknameChanged(nickname: String?) {
        // Null input is treated as empty text, which disables saving.
        val text = nickname ?: ""
        _uiState.update {
            it.copy(
                nickname = text,
                isError = false,
                isSaveEnabled = text.isNotEmpty(),
            )
        }
    }

    fun saveNickname() {
        // Clears any earlier error and disables save while the request runs.
        _uiState.update { it.copy(isLoading = true, isError = false, isSaveEnabled = false) }

        viewModelScope.launch {
            try {
                val result = userDetailsRepository.updateNickname(uiState.value.nickname)
                when (result) {
                    is ResolveNicknameVerification.Success -> {
                        // isLoading stays true on this path; only the verified flag changes.
                        _isNicknameVerified.update { true }
                    }

                    is ResolveNicknameVerification.Fail -> {
                        // Only the first error is used; an empty list makes first() throw, and the
                        // catch below turns that into the unknown error.
                        val error = result.errors.first()

                        // UNKNOWN always shows the generic text, while other codes show their own
                        // message and fall back to the generic text when it is null.
                        val errorMessage = when (error.code) {
                            VerifyNicknameErrorCode.UNKNOWN -> pafTextOf(core_ui_R.string.error_unknown)
                            else -> error.message?.let { pafTextOf(it) } ?: pafTextOf(core_ui_R.string.error_unknown)
                        }

                        handleNicknameError(error.code, errorMessage)
                    }
                }
            } catch (_: Exception) {
                // Any exception is handled as UNKNOWN, so save is re-enabled for a retry.
                handleNicknameError(VerifyNicknameErrorCode.UNKNOWN, pafTextOf(core_ui_R.string.error_unknown))
            }
        }
    }
}
