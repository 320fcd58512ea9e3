/*
 * Keeps the phone number verification screen's whole state in one StateFlow that the UI reads but
 * cannot write. On creation it loads the user's stored number from the repository into the text
 * field. The screen then reports preference toggles, and verifyPhoneNumber sends the field's
 * current text to the repository, turning the answer into a validity flag or a
 * VerificationSuccess. Every change goes through update with copy, so each handler changes only
 * its own fields and keeps the rest of the state as it was. clearSuccess and
 * codeVerificationExpired both set verificationSuccess back to null once the UI has handled it.
 */
package com.valvabex.feature.verification.phonenumber.phonenumberverification

import androidx.compose.foundation.text.input.TextFieldState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvabex.data.user.UserDetailsRepository
import com.valvabex.data.user.model.GetUserDetails
import com.valvabex.data.user.model.phonenumber.PhoneNumberVerify
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PhoneNumberVerificationViewModel(
    private val userDetailsRepository: UserDetailsRepository
): ViewModel() {
    /**
     * Starts with isLoading true until the fetch succeeds. On a failed fetch it stays true and
     * only isError is set.
     */
    private val _phoneNumberVerificationState: MutableStateFlow<PhoneNumberVerificationUiState> =
        MutableStateFlow(
            PhoneNumberVerificationUiState(
                phoneNumberState = PhoneNumberState(
                    phoneNumber = TextFieldState(),
                    isValid = true
                ),
                offerPreference = true,
                newsPreference = true,
                isLoading = true,
                isValidating = false,
                isVerificationEnabled = false,
                isError = false,
                verificationSuccess = null,
                codeVerificationExpired = null
            )
        )
    /**
     * Read-only view of the mutable state; the UI collects this while all writes stay inside the
     * ViewModel.
     */
    val phoneNumberVerificationState = _phoneNumberVerificationState.asStateFlow()

    init {
        // Runs once for each ViewModel instance, and the fetch is cancelled if viewModelScope is
        // cleared before it ends.
        viewModelScope.launch {
            fetchPhoneNumber()
        }
    }

    private suspend fun fetchPhoneNumber() {
        when(val getUserDetails = userDetailsRepository.getUserDetails()) {
            is GetUserDetails.Fail -> {
                // On failure loading ends and isError is set, while the field stays empty and
                // isVerificationEnabled keeps its initial false.
                _phoneNumberVerificationState.update { current ->
                    current.copy(isLoading = false, isError = true)
                }
            }
            is GetUserDetails.Success -> {
                // Replaces the field with a new TextFieldState holding the fetched number, so text
                // typed before the fetch completes is dropped. An empty stored number gives
                // isVerificationEnabled false.
                _phoneNumberVerificationState.update { current ->
                    current.copy(
                        phoneNumberState = PhoneNumberState(
                            phoneNumber = TextFieldState(
                                initialText = getUserDetails.userDetails.phoneNumber
                            ),
                            isValid = true
                        ),
                        isLoading = false,
                        isVerificationEnabled = getUserDetails.userDetails.phoneNumber.isNotEmpty()
                    )
                }
            }
        }
    }

    /**
     * The UI calls this after it has acted on a success, so the same success is not handled twice.
     */
    fun clearSuccess() {
        _phoneNumberVerificationState.update { current ->
            current.copy(
                verificationSuccess = null
            )
        }
    }

    /**
     * Drops any pending success together with storing the message; nothing in this class sets
     * codeVerificationExpired back to null.
     */
    fun codeVerificationExpired(message: String) {
        _phoneNumberVerificationState.update { current ->
            current.copy(
                verificationSuccess = null,
                codeVerificationExpired = message
            )
        }
    }

    /**
     * Only the flag changes; the fetch and verification paths never read or reset either
     * preference.
     */
    fun newsPreferenceChanged(newNewsPreference: Boolean) {
        _phoneNumberVerificationState.update { current ->
            current.copy(
                newsPreference = newNewsPreference
            )
        }
    }

    fun offerPreferenceChanged(newOfferPreference: Boolean) {
        _phoneNumberVerificationState.update { current ->
            current.copy(
                offerPreference = newOfferPreference
            )
        }
    }

    /**
     * isValidating goes true before the repository call, and each exit path (Fail, Success or
     * exception) sets it back to false.
     */
    fun verifyPhoneNumber() {
        viewModelScope.launch {
            _phoneNumberVerificationState.update { current ->
                current.copy(
                    isValidating = true
                )
            }
            try {
                // Reads the field text at call time, after isValidating is set.
                val phoneNumberVerify =
                    userDetailsRepository.verifyPhoneNumber(
                        _phoneNumberVerificationState.value.phoneNumberState.phoneNumber.text.toString()
                    )
                when (phoneNumberVerify) {
                    // Fail is matched as a single object, while Success is a type check because it
                    // carries the ticket and code prefix.
                    PhoneNumberVerify.Fail -> {
                        _phoneNumberVerificationState.update { current ->
                            current.copy(
                                phoneNumberState = current.phoneNumberState.copy(isValid = false),
                                isValidating = false
                            )
                        }
                    }

                    is PhoneNumberVerify.Success -> {
                        // Marks the number valid again, so an earlier failed attempt is cleared by
                        // a later success.
                        _phoneNumberVerificationState.update { current ->
                            current.copy(
                                phoneNumberState = current.phoneNumberState.copy(isValid = true),
                                isValidating = false,
                                verificationSuccess = VerificationSuccess(
                                    ticket = phoneNumberVerify.ticket.ticket,
                                    verificationCodePrefix = "${phoneNumberVerify.codePrefix}$VERIFICATION_CODE_SUFFIX"
                                )
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception from the repository call is handled like Fail, marking the number
                // invalid and ending validation.
                _phoneNumberVerificationState.update { current ->
                    current.copy(
                        phoneNumberState = current.phoneNumberState.copy(isValid = false),
                        isValidating = false
                    )
                }
            }
        }
    }

    private companion object {
        /**
         * Separator appended after the code prefix that verification returns.
         */
        const val VERIFICATION_CODE_SUFFIX = "-"
    }
}
