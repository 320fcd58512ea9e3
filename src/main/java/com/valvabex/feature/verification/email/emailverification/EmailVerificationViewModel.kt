/*
 * Keeps the email verification screen state in one StateFlow. On creation the stored user address
 * is loaded from the repository. UI callbacks then edit the address and the marketing choice,
 * record a timeout message or clear a consumed success. verifyEmail sends the current address to
 * the repository. The result either marks the address invalid or publishes a VerificationSuccess
 * holding the ticket and the code prefix with a dash appended. Every change goes through update
 * with copy, so fields a step doesn't name keep their values.
 */
package com.valvabex.feature.verification.email.emailverification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvabex.data.user.UserDetailsRepository
import com.valvabex.data.user.model.GetUserDetails
import com.valvabex.data.user.model.email.EmailVerify
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EmailVerificationViewModel(
    private val userDetailsRepository: UserDetailsRepository
) : ViewModel() {

    private companion object {
        /**
         * Appended to the repository's code prefix on success; for example, a prefix of "AB"
         * becomes "AB-".
         */
        const val VERIFICATION_CODE_SUFFIX = "-"
    }

    /**
     * The initial state shows loading until fetchEmail finishes. Verify stays disabled while the
     * address is empty. isValid starts true, so no error is shown before any attempt.
     */
    private val _emailVerificationState = MutableStateFlow(
        EmailVerificationUiState(
            email = EmailAddressState(address = "", isValid = true),
            marketingPreference = true,
            isLoading = true,
            isValidating = false,
            isVerificationEnabled = false,
            isError = false,
            verificationSuccess = null,
            codeVerificationExpired = null
        )
    )
    val emailVerificationState: StateFlow<EmailVerificationUiState> =
        _emailVerificationState.asStateFlow()

    // Get saved email address
    // If saved use it
    // Else user input

    init {
        // This runs once per instance, and because it uses viewModelScope the load is cancelled if
        // the ViewModel is cleared first.
        viewModelScope.launch {
            fetchEmail()
        }
    }

    private suspend fun fetchEmail() {
        when (val resultWrapper = userDetailsRepository.getUserDetails()) {
            is GetUserDetails.Fail -> {
                // On failure loading ends and isError is set, so the address stays empty and
                // verify stays disabled.
                _emailVerificationState.update { currentState ->
                    currentState.copy(isLoading = false, isError = true)
                }
            }

            is GetUserDetails.Success -> {
                // A stored address that is an empty string keeps verify disabled, the same rule
                // emailChanged uses.
                _emailVerificationState.update { currentState ->
                    currentState.copy(
                        email = EmailAddressState(
                            resultWrapper.userDetails.email,
                            true
                        ),
                        isLoading = false,
                        isVerificationEnabled = resultWrapper.userDetails.email.isNotEmpty()
                    )
                }
            }
        }
    }


    /**
     * Only verificationSuccess is reset to null; address, flags and any timeout message are left
     * as they are.
     */
    fun clearSuccess() {
        _emailVerificationState.update { currentState ->
            currentState.copy(verificationSuccess = null)
        }
    }

    /**
     * Dropping verificationSuccess and setting codeVerificationExpired together means a timeout shows its message
     * instead of the code result.
     */
    fun codeVerificationExpired(message: String) {
        _emailVerificationState.update { currentState ->
            currentState.copy(
                verificationSuccess = null, // Clear success state
                codeVerificationExpired = message // Set message for timeout
            )
        }
    }

    /**
     * Each edit resets isValid to true, which drops any earlier failure mark. Verify is enabled
     * only for non-empty text, so erasing the field to "" disables it.
     */
    fun emailChanged(newEmail: String) {
        _emailVerificationState.update { currentState ->
            currentState.copy(
                email = EmailAddressState(newEmail, true),
                isVerificationEnabled = newEmail.isNotEmpty(),
                codeVerificationExpired = null
            )
        }
    }

    /**
     * Changing the choice also drops a shown timeout message, as an address edit does.
     */
    fun marketingPreferenceChanged(newMarketingPreference: Boolean) {
        _emailVerificationState.update { currentState ->
            currentState.copy(
                marketingPreference = newMarketingPreference,
                codeVerificationExpired = null
            )
        }
    }

    /**
     * isValidating is set to true before the call and set back to false on every path: a Fail
     * result, a Success or a thrown exception.
     */
    fun verifyEmail() {
        viewModelScope.launch {
            _emailVerificationState.update { currentState ->
                currentState.copy(isValidating = true, codeVerificationExpired = null)
            }

            try {
                // Read after isValidating is set, so the latest edited address is the one sent.
                val emailAddress = _emailVerificationState.value.email.address
                // EmailVerify.Fail is matched as a single value and Success as a type, so the when
                // needs no else branch.
                when (val resultWrapper =
                    userDetailsRepository.verifyEmail(emailAddress)) {
                    EmailVerify.Fail -> {
                        _emailVerificationState.update { currentState ->
                            currentState.copy(
                                email = currentState.email.copy(isValid = false),
                                isValidating = false,
                            )
                        }
                    }

                    is EmailVerify.Success -> {
                        // Success leaves the address and its isValid flag unchanged; only the
                        // result and the validating flag are set.
                        _emailVerificationState.update { currentState ->
                            currentState.copy(
                                verificationSuccess = VerificationSuccess(
                                    resultWrapper.ticket.ticket,
                                    resultWrapper.codePrefix + VERIFICATION_CODE_SUFFIX
                                ),
                                isValidating = false,
                                )
                        }
                    }
                }

            } catch (e: Exception) {
                // Any error is shown as an invalid address
                _emailVerificationState.update { currentState ->
                    currentState.copy(
                        email = currentState.email.copy(isValid = false),
                        isValidating = false,
                    )
                }
            }
        }
    }

}
