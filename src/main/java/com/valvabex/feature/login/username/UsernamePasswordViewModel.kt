/*
 * Runs a username/password login screen whose whole state lives in one MutableStateFlow, with UI
 * events entering through the eventSink callback stored in that state. Results of every repository
 * call pass through handleStatus, which maps each UsernameLoginStatus to a copy of the state. A
 * login can take a detour through a Turnstile challenge: TurnstileRequired shows the widget, and
 * the widget's Success retries login with its pre-clearance cookie. It can also take a detour
 * through a terms step, where signIn is called with the signin ticket. A successful status stores
 * accessRequirements first, then either raises enrollBiometric or calls completeLogin, which emits
 * a Complete route carrying those requirements.
 */
package com.valvabex.feature.login.username

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.clearText
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvabex.core.navigation.LoginStateRoute
import com.valvabex.core.session.SessionStorage
import com.valvabex.core.storage.session.AccessRequirements
import com.valvabex.data.login.LoginRepository
import com.valvabex.data.login.model.UsernameLoginStatus
import com.valvabex.feature.login.AcceptTermsAndConditionsEvent
import com.valvabex.feature.login.R
import com.valvabex.ui.core.emptyPafText
import com.valvabex.ui.core.pafTextOf
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class UsernamePasswordViewModel(
    private val loginRepository: LoginRepository,
    private val sessionStorage: SessionStorage,
) : ViewModel() {

    private val _uiState: MutableStateFlow<LoginUsernameUiState>
    val uiState: StateFlow<LoginUsernameUiState>

    private var shouldAskEnrollBiometric: Boolean = false
    /**
     * Written only by a Success status and read by completeLogin, so a completeLogin call before
     * any success reports an empty list.
     */
    private var accessRequirements: AccessRequirements =  AccessRequirements(emptyList())

    init {
        // The flag stays false until both suspend checks return, so a success handled before then
        // skips the enrollment prompt.
        viewModelScope.launch {
            shouldAskEnrollBiometric = shouldAskEnrollBiometric()
        }
        _uiState = MutableStateFlow(getInitialUiState())
        uiState = _uiState.asStateFlow()
    }

    private fun getInitialUiState() = LoginUsernameUiState(
        username = TextFieldState(""),
        password = TextFieldState(""),
        isLoading = false,
        error = emptyPafText(),
        enrollBiometric = false,
        acceptTermsAndConditions = AcceptTermsAndConditionsEvent.Idle,
        eventSink = ::handleEvent,
        route = LoginStateRoute.Idle,
        turnstile = TurnstileState.Idle,
    )

    private fun handleEvent(event: LoginUsernameEvent) {
        when (event) {
            is LoginUsernameEvent.OnLogin -> login()
            is LoginUsernameEvent.OnCancel -> _uiState.value = getInitialUiState()
            // Clears the existing TextFieldState in place, so no new state is emitted and only
            // observers of that field see the change.
            LoginUsernameEvent.ClearUsername -> _uiState.value.username.clearText()
            is LoginUsernameEvent.AcceptTerms -> acceptTerms(event.signinTicket)
            is LoginUsernameEvent.RejectTerms -> rejectTerms()
            is LoginUsernameEvent.TurnstileEvent -> handleTurnstile(event)
        }
    }

    private fun handleTurnstile(event: LoginUsernameEvent.TurnstileEvent) {
        // The widget state is stored first, so when Success arrives the login() call below can
        // read preClearanceCookie back out of _uiState.
        _uiState.update {
            it.copy(turnstile = event.state)
        }

        when (event.state) {
            is TurnstileState.OnError -> {
                handleStatus(UsernameLoginStatus.TurnstileFailed)
            }

            is TurnstileState.Success -> {
                login()
            }

            is TurnstileState.Required -> {}
            TurnstileState.Idle -> {}
        }
    }

    private fun acceptTerms(signinTicket: String) {
        _uiState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            try {
                // Only the signin ticket is sent here, and the username and password are not sent;
                // the fields were already emptied when the terms prompt was shown.
                val status = loginRepository.signIn(signinTicket)
                handleStatus(UsernameLoginStatus.fromSigninStatus(status))

            } catch (e: Throwable) {
                // Rethrows if the scope was cancelled, so a cleared ViewModel does not push an
                // error state. Any other failure is reported as Unknown.
                coroutineContext.ensureActive()
                handleStatus(UsernameLoginStatus.Unknown)
            }
        }
    }

    private fun rejectTerms() {
        _uiState.update {
            it.copy(
                isLoading = false,
                error = pafTextOf(R.string.login_error_reject_terms),
                acceptTermsAndConditions = AcceptTermsAndConditionsEvent.Idle,
            )
        }
    }

    private fun handleStatus(status: UsernameLoginStatus) {
        when (status) {
            is UsernameLoginStatus.Error -> _uiState.update {
                it.copy(
                    isLoading = false,
                    error = status.message,
                    acceptTermsAndConditions = AcceptTermsAndConditionsEvent.Idle,
                    turnstile = it.turnstile
                )
            }

            UsernameLoginStatus.TurnstileFailed -> _uiState.update {
                it.copy(
                    isLoading = false,
                    error = pafTextOf(R.string.login_error_failed),
                    acceptTermsAndConditions = AcceptTermsAndConditionsEvent.Idle,
                    turnstile = TurnstileState.Idle
                )
            }

            is UsernameLoginStatus.Success -> {
                // Saved before the coroutine runs because completeLogin reads this field rather
                // than the status.
                this.accessRequirements = status.accessRequirements
                viewModelScope.launch {
                    // On this branch isLoading stays true and no route is set; the login only
                    // finishes when the public completeLogin is called.
                    if (shouldAskEnrollBiometric) {
                        _uiState.update {
                            it.copy(enrollBiometric = true)
                        }
                    } else {
                        completeLogin()
                    }
                }
            }

            UsernameLoginStatus.Unknown ->
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        error = pafTextOf(R.string.login_error_failed),
                        acceptTermsAndConditions = AcceptTermsAndConditionsEvent.Idle,
                        turnstile = it.turnstile
                    )
                }

            is UsernameLoginStatus.AcceptTermsAndConditions -> _uiState.update {
                // Both fields are cleared, so acceptTerms relies on the signin ticket carried in
                // the event rather than on the credentials.
                it.copy(
                    isLoading = false,
                    acceptTermsAndConditions = AcceptTermsAndConditionsEvent.AcceptTerms(
                        signinTicket = status.signinTicket,
                        acceptTermsTicket = status.acceptTermsTicket
                    ),
                    username = TextFieldState(""),
                    password = TextFieldState("")
                )
            }

            is UsernameLoginStatus.TurnstileRequired -> _uiState.update {
                // isLoading is left as it was, so it stays true while the challenge is pending.
                it.copy(
                    turnstile = TurnstileState.Required(
                        siteKey = status.siteKey,
                        userAgent = status.userAgent,
                        cookieUrl = status.cookieUrl,
                    )
                )
            }
        }
    }

    private suspend fun shouldAskEnrollBiometric(): Boolean {
        // Enrollment is offered only when biometrics are not yet active and session storage
        // reports a first login, for example not activated and first time gives true.
        if (loginRepository.isBiometricActivated()) return false
        return sessionStorage.isFirstTimeLogin()
    }

    fun completeLogin() {
        // Ends the flow by emptying the fields, dropping the loading, enrollment and terms flags,
        // and emitting Complete with the saved requirements.
        _uiState.update {
            it.copy(
                username = TextFieldState(""),
                password = TextFieldState(""),
                isLoading = false,
                enrollBiometric = false,
                acceptTermsAndConditions = AcceptTermsAndConditionsEvent.Idle,
                route = LoginStateRoute.Complete(
                    requirements = accessRequirements
                )
            )
        }
    }

    fun login() {
        _uiState.update {
            // Clears any earlier error before the new request starts.
            it.copy(isLoading = true, error = emptyPafText())
        }
        viewModelScope.launch {
            try {
                val status = loginRepository.usernameLogin(
                    username = _uiState.value.username.text.toString(),
                    password = _uiState.value.password.text.toString(),
                    clearanceCookie = (_uiState.value.turnstile as? TurnstileState.Success)?.preClearanceCookie.orEmpty()
                )
                handleStatus(status)
            } catch (e: Throwable) {
                // Logging happens before ensureActive, so a cancellation is also logged before it
                // is rethrown.
                Timber.e(e, "Failed to login")
                coroutineContext.ensureActive()
                handleStatus(UsernameLoginStatus.Unknown)
            }
        }
    }

}
