/*
 * Drives an e-mail code verification screen by keeping its inputs in a SavedStateHandle and
 * exposing one CodeVerificationUiState flow. initiateVerification writes the ticket, address, news
 * choice and code into the handle. Collectors started in init copy the code and address from the
 * handle into the UI state, so each edit reaches the screen by way of the handle.
 * confirmVerificationCode sends the current ticket, code and news choice to the repository and
 * folds the outcome into the validating, error, expiry or success fields.
 */
package com.valvabex.feature.verification.email.codeverification

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvabex.data.user.UserDetailsRepository
import com.valvabex.data.user.model.ResolveVerificationError
import com.valvabex.data.user.model.VerificationTicket
import com.valvabex.data.user.model.email.ResolveEmailVerification
import com.valvabex.feature.verification.R
import com.valvabex.feature.verification.codeverification.CodeVerificationUiState
import com.valvabex.feature.verification.codeverification.ExpiredVerification
import com.valvabex.ui.core.emptyPafText
import com.valvabex.ui.core.pafTextOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EmailCodeVerificationViewModel(
    private val userDetailsRepository: UserDetailsRepository,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Ticket and news preference are kept as handle flows so confirmVerificationCode reads their
     * latest saved values; until initiateVerification stores them they hold an empty string and
     * false.
     */
    private val ticket: StateFlow<String> = savedStateHandle.getStateFlow(TICKET, "")
    private val subscribeToNews: StateFlow<Boolean> = savedStateHandle.getStateFlow(NEWS_PREFERENCE, false)

    /**
     * The starting state has an empty code, so confirm is disabled, and it has no error, no expiry
     * and no success.
     */
    private val _emailCodeVerificationState = MutableStateFlow(
        CodeVerificationUiState(
            verificationCode = "",
            isValidating = false,
            isConfirmEnabled = false,
            verificationCodeReceiver = "",
            verificationErrorMessage = emptyPafText(),
            codeConfirmText = pafTextOf(R.string.email_verification_confirm),
            expired = null,
            verificationSuccess = false,
        ),
    )

    val emailCodeVerificationState: StateFlow<CodeVerificationUiState> = _emailCodeVerificationState.asStateFlow()

    init {
        setupObservers()
    }

    // Mirrors the saved code and e-mail into the UI state.
    private fun setupObservers() {
        viewModelScope.launch {
            savedStateHandle.getStateFlow(VERIFICATION_CODE, "").collect { updatedCode ->
                _emailCodeVerificationState.update {
                    // Every code change, including one to an empty string, clears the previous
                    // error; confirm follows emptiness, so "" disables it and "4" enables it.
                    it.copy(
                        verificationCode = updatedCode,
                        isConfirmEnabled = updatedCode.isNotEmpty(),
                        verificationErrorMessage = emptyPafText(),
                    )
                }
            }
        }
        viewModelScope.launch {
            savedStateHandle.getStateFlow(EMAIL, "").collect { updatedEmail ->
                _emailCodeVerificationState.update { it.copy(verificationCodeReceiver = updatedEmail) }
            }
        }
    }

    fun initiateVerification(
        ticket: String,
        email: String,
        subscribeToNews: Boolean,
        verificationCode: String,
    ) {
        savedStateHandle[EMAIL] = email
        savedStateHandle[TICKET] = ticket
        savedStateHandle[NEWS_PREFERENCE] = subscribeToNews
        // Writing the code also reaches the code collector, which fills in the code, the enabled
        // flag and a cleared error without a separate state update.
        savedStateHandle[VERIFICATION_CODE] = verificationCode
    }

    fun verificationCodeChanged(newVerificationCode: String) {
        // Only the handle is written here; the UI state changes when the collector in
        // setupObservers receives the new value.
        savedStateHandle[VERIFICATION_CODE] = newVerificationCode
    }

    fun confirmVerificationCode() {
        // Clearing expired first keeps an earlier expiry from showing during the new attempt;
        // isValidating stays true until one of the outcomes below resets it.
        _emailCodeVerificationState.update { it.copy(isValidating = true, expired = null) }
        viewModelScope.launch {
            try {
                // The code sent is the one already copied into the UI state by the collector, not
                // one read from the handle.
                when (val result =
                    userDetailsRepository.resolveEmailVerification(
                        VerificationTicket(ticket.value),
                        _emailCodeVerificationState.value.verificationCode,
                        subscribeToNews.value,
                    )) {
                    is ResolveEmailVerification.Fail -> {
                        // An expired ticket is reported through expired rather than
                        // the inline error text.
                        if (result.error is ResolveVerificationError.TicketExpired) {
                            _emailCodeVerificationState.update {
                                it.copy(
                                    isValidating = false,
                                    expired = ExpiredVerification(result.error.message),
                                )
                            }
                        } else {
                            _emailCodeVerificationState.update {
                                // Any other failure shows the error's message inline and leaves
                                // expired null.
                                it.copy(isValidating = false, verificationErrorMessage = pafTextOf(result.error.message))
                            }
                        }
                    }
                    ResolveEmailVerification.Success -> {
                        _emailCodeVerificationState.update { it.copy(isValidating = false, verificationSuccess = true) }
                    }
                }
            } catch (exception: Exception) {
                // An exception from the repository call ends validation with a fixed message and
                // does not set expired or success.
                _emailCodeVerificationState.update {
                    it.copy(isValidating = false, verificationErrorMessage = pafTextOf("Unknown error"))
                }
            }
        }
    }

    /**
     * These are the handle keys for the inputs; the email and code keys also feed the collectors.
     */
    companion object SavedStateKeys {
        const val NEWS_PREFERENCE = "newsPreference"
        const val TICKET = "ticket"
        const val VERIFICATION_CODE = "verificationCode"
        const val EMAIL = "email"
    }
}
