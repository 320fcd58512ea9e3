/*
 * Runs a registration form whose whole screen state lives in one state flow, and the screen sends
 * user actions back through the onChange callback stored in that state. A register action first
 * checks that the terms are accepted. It then calls the repository inside a coroutine and sets the
 * loading flag around the call. The returned status becomes either a completion route or a
 * specific error. A coroutine exception handler covers thrown failures by clearing loading and
 * showing an unknown-error message.
 */
package com.valvabex.feature.registration

import androidx.compose.foundation.text.input.TextFieldState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvabex.core.analytics.AnalyticsEvent
import com.valvabex.core.analytics.AnalyticsParam
import com.valvabex.core.analytics.AnalyticsTracker
import com.valvabex.core.analytics.PafAnalyticsEvent
import com.valvabex.core.analytics.PafAnalyticsParam
import com.valvabex.core.analytics.PafAnalyticsParamValue
import com.valvabex.core.navigation.LoginStateRoute
import com.valvabex.data.registration.RegistrationRepository
import com.valvabex.data.registration.model.RegistrationStatus
import com.valvabex.data.registration.model.RegistrationValidationError
import com.valvabex.ui.core.pafTextOf
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.valvabex.core.resources.R as CoreR

/**
 * The token and the optional first name come from the caller through Factory at creation time, so
 * each registration flow gets its own instance.
 */
class RegistrationViewModel @AssistedInject constructor(
    private val registrationRepository: RegistrationRepository,
    private val analyticsTracker: AnalyticsTracker,
    @Assisted("registerToken") private val registerToken: String,
    @Assisted private val firstName: String?,
) : ViewModel() {

    /**
     * The phone number is a TextFieldState that the text field edits directly, so unlike email it
     * has no change event and is only read when registering.
     */
    private val _registrationState = MutableStateFlow(
        RegistrationScreenUiState(
            firstName = firstName,
            phoneNumber = TextFieldState(""),
            email = "",
            isLoading = false,
            termsAccepted = false,
            error = RegistrationError.None,
            onChange = ::handleEvent,
            stateRoute = LoginStateRoute.Idle
        )
    )
    val registrationState: StateFlow<RegistrationScreenUiState> = _registrationState.asStateFlow()

    private val exceptionHandler = CoroutineExceptionHandler { _, _ ->
        _registrationState.update {
            it.copy(
                isLoading = false,
                error = RegistrationError.General(CoreR.string.error_unknown.pafTextOf())
            )
        }
    }

    /**
     * Built only after a successful registration, to record it as a manual BankID login.
     */
    private fun createAnalyticsBankIdLoginEvent(): AnalyticsEvent =
        AnalyticsEvent(
            event = PafAnalyticsEvent.LOGIN,
            params = listOf(
                AnalyticsParam(
                    key = PafAnalyticsParam.LOGIN_METHOD,
                    value = PafAnalyticsParamValue.LoginMethod.BANKID
                ),
                AnalyticsParam(
                    key = PafAnalyticsParam.LOGIN_TYPE,
                    value = PafAnalyticsParamValue.LoginType.MANUAL
                )
            )
        )

    private fun handleEvent(event: RegistrationScreenEvent) {
        // Email and terms changes only copy the new value into state, and only OnRegister triggers
        // work.
        when (event) {
            is RegistrationScreenEvent.OnEmailChanged -> _registrationState.update {
                it.copy(email = event.email)
            }

            is RegistrationScreenEvent.OnRegister -> onRegister()
            is RegistrationScreenEvent.OnTermsAcceptedChanged -> _registrationState.update {
                it.copy(termsAccepted = event.termsAccepted)
            }
        }
    }

    private fun onRegister() {
        // When terms are not accepted, no request is sent, loading stays unchanged and any earlier
        // error is replaced.
        if (!_registrationState.value.termsAccepted) {
            _registrationState.update {
                it.copy(
                    error = RegistrationError.General(R.string.registration_terms_error.pafTextOf())
                )
            }
            return
        }

        viewModelScope.launch(exceptionHandler) {
            // Loading is cleared after register returns for every status, including validation and
            // error results.
            _registrationState.update { it.copy(isLoading = true) }
            register()
            _registrationState.update { it.copy(isLoading = false) }
        }
    }

    private suspend fun register() {
        val email = _registrationState.value.email
        // The phone text is taken from the field's current contents at submit time.
        val phoneNumber = _registrationState.value.phoneNumber.text.toString()
        when (
            val status = registrationRepository.register(
                registrationTicket = registerToken,
                email = email,
                phoneNumber = phoneNumber,
                termsAndConditionsAccepted = true
            )
        ) {
            is RegistrationStatus.Success -> {
                // The registration event is logged before the login event.
                analyticsTracker.logEvent(AnalyticsEvent(event = PafAnalyticsEvent.REGISTRATION))
                analyticsTracker.logEvent(createAnalyticsBankIdLoginEvent())
                _registrationState.update {
                    // On success the new route carries the access requirements the repository
                    // returned, and the existing error is left as it is.
                    it.copy(stateRoute = LoginStateRoute.Complete(status.accessRequirements))
                }
            }

            is RegistrationStatus.Error -> _registrationState.update {
                it.copy(error = RegistrationError.General(status.message))
            }

            is RegistrationStatus.ValidationError -> {
                // Phone errors take priority. For example, errors of Email and PhoneNumber
                // together show only the phone message, while an empty list or only other error
                // types falls to the unknown error.
                val error = when {
                    status.errors.any { it is RegistrationValidationError.PhoneNumber } ->
                        RegistrationError.Phone(CoreR.string.error_invalid_phone_number.pafTextOf())
                    status.errors.any { it is RegistrationValidationError.Email } ->
                        RegistrationError.Email(CoreR.string.error_invalid_email.pafTextOf())
                    else ->
                        RegistrationError.General(CoreR.string.error_unknown.pafTextOf())
                }
                _registrationState.update { it.copy(error = error) }
            }
        }
    }

    /**
     * The named qualifier on registerToken must match the one on the constructor parameter for the
     * factory to bind it.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("registerToken") registerToken: String,
            firstName: String?,
        ): RegistrationViewModel
    }
}
