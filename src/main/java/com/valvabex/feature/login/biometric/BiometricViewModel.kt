/*
 * Drives the biometric login screen by turning a BiometricInteractor's state stream into a single
 * LoginBiometricUiState exposed as a read-only StateFlow. On creation it reads whether biometrics
 * are already activated and whether this is a first login, then collects the interactor flow in
 * viewModelScope and maps each emitted state onto the UI state. Screen events arrive through the
 * eventSink callback stored in that state. Each event either calls the interactor with Start or
 * AcceptTerms params or patches the state directly. Instances come from the nested Factory, which
 * supplies the PafBiometricManager the interactor is built from.
 */
package com.valvabex.feature.login.biometric

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvabex.core.navigation.LoginStateRoute
import com.valvabex.core.session.SessionStorage
import com.valvabex.data.login.LoginRepository
import com.valvabex.domain.login.BiometricInteractor
import com.valvabex.domain.login.BiometricInteractorState
import com.valvabex.domain.login.PafBiometricManager
import com.valvabex.feature.login.AcceptTermsAndConditionsEvent
import com.valvabex.feature.login.R
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.emptyPafText
import com.valvabex.ui.core.pafTextOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BiometricViewModel(
    biometricInteractorFactory: BiometricInteractor.Factory,
    private val loginRepository: LoginRepository,
    private val sessionStorage: SessionStorage,
    biometricManager: PafBiometricManager
) : ViewModel() {

    /**
     * Created once per view model from the manager passed to this instance; the init block
     * collects its flow and handleEvent invokes it.
     */
    private val biometricInteractor = biometricInteractorFactory.create(biometricManager)
    /**
     * Kept as a field so OnCancel can restore it: loading, with no error, dialog or route, and
     * eventSink wired to handleEvent.
     */
    private val initialUiState =
        LoginBiometricUiState(
            shouldAskForBiometricPermission = false,
            isLoading = true,
            error = emptyPafText(),
            isComplete = false,
            isBiometricActivated = false,
            acceptTermsAndConditions = AcceptTermsAndConditionsEvent.Idle,
            eventSink = ::handleEvent,
            enrollDialog = EnrollBiometricDialog.Idle,
            route = LoginStateRoute.Idle
        )
    private val _uiState = MutableStateFlow(initialUiState)
    val uiState: StateFlow<LoginBiometricUiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // Both flags are read once, before collection starts, so every later mapping reuses
            // these values.
            val isBiometricActivated = loginRepository.isBiometricActivated()
            // Enrollment is offered only when biometrics are not activated and storage reports a
            // first login; activated=true yields false without asking storage.
            val shouldAskEnrollBiometric = if (isBiometricActivated) {
                false
            } else {
                sessionStorage.isFirstTimeLogin()
            }

            biometricInteractor.flow
                .catch {
                    emit(
                        BiometricInteractorState.Error(
                            message = pafTextOf(R.string.login_error_failed)
                        )
                    )
                }
                .collect { biometricState ->
                    updateFromBiometricInteractorState(
                        biometricState,
                        isBiometricActivated,
                        shouldAskEnrollBiometric
                    )
                }
        }
    }

    private fun handleEvent(event: LoginBiometricEvent) {
        when (event) {
            is LoginBiometricEvent.OnLogin -> {
                // Clears the last attempt's error, dialog and route so only the loading state
                // shows while the interactor restarts.
                _uiState.update { it.copy(isLoading = true, error = emptyPafText(), isComplete = false, enrollDialog = EnrollBiometricDialog.Idle, route = LoginStateRoute.Idle) }
                biometricInteractor(BiometricInteractor.Params.Start)
            }

            is LoginBiometricEvent.AcceptTerms -> {
                biometricInteractor(
                    params = BiometricInteractor.Params.AcceptTerms(
                        signinTicket = event.signinTicket
                    )
                )
            }
            is LoginBiometricEvent.RejectTerms -> {
                // Rejection is handled locally; onError also returns the terms event to Idle.
                onError(pafTextOf(R.string.login_error_reject_terms))
            }
            is LoginBiometricEvent.StartBiometric -> {
                // Unlike OnLogin, this restarts without resetting the current state first.
                biometricInteractor(BiometricInteractor.Params.Start)
            }
            is LoginBiometricEvent.DismissEnrollDialog -> {
                // Finishing without enrolling marks the flow complete directly, with no interactor
                // call.
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        error = emptyPafText(),
                        isComplete = true,
                        enrollDialog = EnrollBiometricDialog.Idle,
                        route = LoginStateRoute.Idle
                    )
                }
            }
            is LoginBiometricEvent.OnCancel -> {
                // Until the next emission rewrites them, isLoading stays true and both biometric
                // flags stay false.
                _uiState.value = initialUiState
            }
        }
    }

    /**
     * Only loading, error and the terms event change; isComplete, dialog and route keep their
     * values.
     */
    private fun onError(errorMessage: PafTextResource) {
        _uiState.update {
            it.copy(
                isLoading = false,
                error = errorMessage,
                acceptTermsAndConditions = AcceptTermsAndConditionsEvent.Idle
            )
        }
    }

    /**
     * Each emission overwrites every field set here. The state's subtype picks the extras: Error
     * supplies the message, AcceptTermsAndConditions the terms event, OpenSettings the dialog and
     * Complete the route, while any other subtype resets them to empty or Idle.
     */
    private fun updateFromBiometricInteractorState(
        biometricState: BiometricInteractorState,
        isBiometricActivated: Boolean,
        shouldAskEnrollBiometric: Boolean
    ) {
        _uiState.update {
            it.copy(
                shouldAskForBiometricPermission = shouldAskEnrollBiometric,
                isLoading = biometricState.isLoadingState,
                error = if (biometricState is BiometricInteractorState.Error) {
                    biometricState.message
                } else {
                    emptyPafText()
                },
                isComplete = biometricState.isComplete,
                isBiometricActivated = isBiometricActivated,
                acceptTermsAndConditions = if (biometricState is BiometricInteractorState.AcceptTermsAndConditions) {
                    AcceptTermsAndConditionsEvent.AcceptTerms(
                        acceptTermsTicket = biometricState.acceptTermsTicket,
                        signinTicket = biometricState.signinTicket,
                    )
                } else {
                    AcceptTermsAndConditionsEvent.Idle
                },
                enrollDialog = if (biometricState is BiometricInteractorState.OpenSettings) {
                    EnrollBiometricDialog.Show(biometricState.intent)
                } else {
                    EnrollBiometricDialog.Idle
                },
                route = if (biometricState is BiometricInteractorState.Complete) {
                    LoginStateRoute.Complete(biometricState.accessRequirements)
                } else LoginStateRoute.Idle
            )
        }
    }

    /**
     * Lets the caller provide the PafBiometricManager, which the constructor needs to build the
     * interactor.
     */
    interface Factory {
        fun create(biometricManager: PafBiometricManager): BiometricViewModel
    }
}
