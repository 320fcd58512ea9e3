/*
 * Drives a phone-number code verification screen and exposes its state as a single StateFlow of
 * CodeVerificationUiState. The ticket, phone number, both subscription flags and the typed code
 * live in SavedStateHandle, so they are restored with saved state. Two coroutines copy the code
 * and phone number from there into the UI state. Callers should run initiateVerification first,
 * then verificationCodeChanged as the user types, then confirmVerificationCode. That last step
 * calls the repository and turns its result into success, expiry or an error message.
 */
package com.valvabex.feature.verification.phonenumber.codeverification

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvabex.data.user.UserDetailsRepository
import com.valvabex.data.user.model.ResolveVerificationError
import com.valvabex.data.user.model.VerificationTicket
import com.valvabex.data.user.model.phonenumber.ResolvePhoneNumberVerification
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

class PhoneNumberCodeVerificationViewModel(
    private val userDetailsRepository: UserDetailsRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * These read "" or false until initiateVerification writes the keys, so confirming earlier
     * sends an empty ticket and phone number.
     */
    private val ticket: StateFlow<String> = savedStateHandle.getStateFlow(TICKET, "")
    private val phoneNumber: StateFlow<String> = savedStateHandle.getStateFlow(PHONE_NUMBER, "")
    private val subscribeToNews: StateFlow<Boolean> = savedStateHandle.getStateFlow(NEWS_PREFERENCE, false)
    private val subscribeToOffers: StateFlow<Boolean> = savedStateHandle.getStateFlow(OFFERS_PREFERENCE, false)
    /**
     * The initial state has empty text and false flags, the phone-number validation title and a
     * null slot; the observers fill in the code and receiver right after init.
     */
    private val _phoneNumberCodeVerificationState = MutableStateFlow(
        CodeVerificationUiState(
            "",
            false,
            false,
            "",
            emptyPafText(),
            pafTextOf(R.string.phone_number_validation_title),
            null,
            false
        )
    )
    val phoneNumberCodeVerificationState: StateFlow<CodeVerificationUiState> =
        _phoneNumberCodeVerificationState.asStateFlow()

    init {
        setupObservers()
    }

    fun confirmVerificationCode() {
        // The flag is set before the coroutine starts, so the screen shows validation in progress
        // as soon as this returns.
        _phoneNumberCodeVerificationState.update { it.copy(isValidating = true) }
        viewModelScope.launch {
            try {
                // The code is read from the UI state, not the saved handle, so it is the last
                // value the observer copied across.
                when (val result = userDetailsRepository.resolvePhoneNumberVerification(
                    VerificationTicket(ticket.value),
                    _phoneNumberCodeVerificationState.value.verificationCode,
                    phoneNumber.value,
                    subscribeToNews.value,
                    subscribeToOffers.value
                )) {
                    // Only the success path sets verificationSuccess; it is never reset to false
                    // in the shown code.
                    ResolvePhoneNumberVerification.Success -> {
                        _phoneNumberCodeVerificationState.update {
                            it.copy(
                                isValidating = false,
                                verificationSuccess = true
                            )
                        }
                    }

                    is ResolvePhoneNumberVerification.Fail -> {
                        when (result.error) {
                            is ResolveVerificationError.TicketExpired -> {
                                // An expired ticket is reported through expired
                                // instead of verificationErrorMessage, so the general error text is left
                                // unchanged.
                                _phoneNumberCodeVerificationState.update {
                                    it.copy(
                                        isValidating = false,
                                        expired = ExpiredVerification(result.error.message)
                                    )
                                }
                            }

                            else ->
                                _phoneNumberCodeVerificationState.update {
                                    it.copy(
                                        isValidating = false,
                                        verificationErrorMessage = pafTextOf(result.error.message)
                                    )
                                }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception from the repository call ends validation and shows a fixed
                // "Unknown error" text instead of the repository's message.
                _phoneNumberCodeVerificationState.update {
                    it.copy(
                        isValidating = false,
                        verificationErrorMessage = pafTextOf("Unknown error")
                    )
                }
            }
        }
    }

    fun verificationCodeChanged(newVerificationCode: String) {
        savedStateHandle[VERIFICATION_CODE] = newVerificationCode
    }

    fun initiateVerification(
        ticket: String,
        phoneNumber: String,
        subscribeToNews: Boolean,
        subscribeToOffers: Boolean,
        verificationCode: String
    ) {
        // All five keys are written, so the two observers re-emit immediately, which refreshes the
        // code, enables confirm and sets the receiver.
        savedStateHandle[TICKET] = ticket
        savedStateHandle[PHONE_NUMBER] = phoneNumber
        savedStateHandle[NEWS_PREFERENCE] = subscribeToNews
        savedStateHandle[OFFERS_PREFERENCE] = subscribeToOffers
        savedStateHandle[VERIFICATION_CODE] = verificationCode
    }

    // Mirrors the saved verification code and phone number into the UI state.
    private fun setupObservers() {
        viewModelScope.launch {
            // getStateFlow emits its current value on collect, so this also runs once at startup
            // with "". Each change clears any error. For example, "" leaves confirm disabled and
            // "4" enables it.
            savedStateHandle.getStateFlow(VERIFICATION_CODE, "").collect { verificationCode ->
                _phoneNumberCodeVerificationState.update {
                    it.copy(
                        verificationCode = verificationCode,
                        isConfirmEnabled = verificationCode.isNotEmpty(),
                        verificationErrorMessage = emptyPafText()
                    )
                }
            }
        }

        viewModelScope.launch {
            // The receiver shown to the user follows the saved phone number, including after state
            // is restored.
            savedStateHandle.getStateFlow(PHONE_NUMBER, "").collect { phoneNumber ->
                _phoneNumberCodeVerificationState.update {
                    it.copy(
                        verificationCodeReceiver = phoneNumber
                    )
                }
            }
        }
    }

    /**
     * These strings are the saved-state keys, so renaming one loses values saved under the old
     * name.
     */
    companion object SavedStateKeys {
        const val TICKET = "ticket"
        const val PHONE_NUMBER = "phoneNumber"
        const val NEWS_PREFERENCE = "newsPreference"
        const val OFFERS_PREFERENCE = "offerPreference"
        const val VERIFICATION_CODE = "verificationCode"
    }
}
