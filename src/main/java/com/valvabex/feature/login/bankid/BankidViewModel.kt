/*
 * Runs the BankID login screen. Events sent through the state's eventSink go to BankidInteractor,
 * and each distinct interactor state is copied into one LoginBankidUiState flow. At start, the
 * view model decides once whether to ask about biometric enrollment. If it asks, a Complete state
 * is held in _pendingCompleteFlow and becomes a Complete route only after completeEnrollBiometric
 * is called. Otherwise Complete sets completeFlowRoute at once.
 */
package com.valvabex.feature.login.bankid

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvabex.core.navigation.LoginStateRoute
import com.valvabex.core.session.SessionStorage
import com.valvabex.core.storage.session.AccessRequirements
import com.valvabex.data.login.LoginRepository
import com.valvabex.domain.login.BankidInteractor
import com.valvabex.domain.login.BankidInteractorState
import com.valvabex.ui.core.emptyPafText
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BankidViewModel(
    private val loginRepository: LoginRepository,
    private val bankidInteractor: BankidInteractor,
    private val sessionStorage: SessionStorage,
) : ViewModel() {

    /**
     * The event sink is carried inside the state, so the UI sends events without a separate
     * callback. Each event maps to exactly one interactor call, and RejectTerms cancels with an
     * error rather than a plain Cancel.
     */
    private val _uiState =
        MutableStateFlow(
            LoginBankidUiState(
                error = emptyPafText(),
                enrollBiometric = false,
                shouldAskEnrollBiometric = false,
                eventSink = { event ->
                    when (event) {
                        is LoginBankidEvent.StartSession ->
                            bankidInteractor.invoke(
                                BankidInteractor.Params.StartSession(event.isQrCode),
                            )

                        is LoginBankidEvent.RejectTerms ->
                            bankidInteractor.invoke(
                                BankidInteractor.Params.CancelWithError,
                            )

                        is LoginBankidEvent.AcceptTerms ->
                            bankidInteractor.invoke(
                                BankidInteractor.Params.AcceptTerms(event.acceptTermsTicket),
                            )

                        is LoginBankidEvent.Cancel ->
                            bankidInteractor.invoke(
                                BankidInteractor.Params.Cancel,
                            )
                    }
                },
                completeFlowRoute = LoginStateRoute.Idle,
                interactorState = BankidInteractorState.Idle,
            ),
        )

    val uiState: StateFlow<LoginBankidUiState> = _uiState.asStateFlow()

    /**
     * Holds the access requirements from a Complete state while the enrollment question is open.
     * It stays null until such a Complete arrives.
     */
    private val _pendingCompleteFlow = MutableStateFlow<AccessRequirements?>(null)

    init {
        viewModelScope.launch {
            // This runs before collection starts in the same coroutine, so
            // shouldAskEnrollBiometric is already set when onCompleteBankIdFlow reads it.
            val shouldAskEnrollBiometric = shouldAskEnrollBiometric()
            _uiState.update { it.copy(shouldAskEnrollBiometric = shouldAskEnrollBiometric) }

            // distinctUntilChanged drops consecutive equal states, so a repeated identical
            // Complete does not run the completion logic twice.
            bankidInteractor.flow.distinctUntilChanged().collect { state ->
                when (state) {
                    is BankidInteractorState.Idle -> _uiState.update {
                        // Idle and Pending states clear the error and Error sets it. The terms,
                        // registration and launch states below leave the error field untouched, so
                        // an earlier error stays visible.
                        it.copy(
                            error = emptyPafText(),
                            interactorState = state,
                        )
                    }

                    is BankidInteractorState.AcceptTermsAndConditions,
                    is BankidInteractorState.Registration,
                    is BankidInteractorState.LaunchBankidApp,
                    -> _uiState.update {
                        it.copy(
                            interactorState = state,
                        )
                    }

                    is BankidInteractorState.Pending,
                    is BankidInteractorState.PendingQr,
                    -> _uiState.update {
                        it.copy(
                            error = emptyPafText(),
                            interactorState = state,
                        )
                    }

                    is BankidInteractorState.Complete -> onCompleteBankIdFlow(state)
                    is BankidInteractorState.Error -> _uiState.update {
                        // The error is shown and the Error state is kept as interactorState, so
                        // the UI can react to both.
                        it.copy(
                            error = state.error,
                            interactorState = state,
                        )
                    }
                }
            }
        }
    }

    /**
     * This is the single place where a finished BankID flow is turned into either an enrollment
     * prompt or a completion route.
     */
    private fun onCompleteBankIdFlow(state: BankidInteractorState.Complete) {
        if (_uiState.value.shouldAskEnrollBiometric) {
            // Completion is held back until the biometric enrollment question has been answered
            _pendingCompleteFlow.value = state.accessRequirements
            // Setting enrollBiometric to true signals the UI to ask the question.
            // completeFlowRoute stays unchanged here, so navigation does not proceed yet.
            _uiState.update { it.copy(enrollBiometric = true, interactorState = state) }
        } else {
            _uiState.update {
                it.copy(
                    completeFlowRoute = LoginStateRoute.Complete(state.accessRequirements),
                    interactorState = state,
                )
            }
        }
    }

    /**
     * The view model asks only when biometrics are not already activated and sessionStorage
     * reports a first-time login. For example, if biometrics are activated, this returns false
     * whatever the login count.
     */
    private suspend fun shouldAskEnrollBiometric(): Boolean = if (loginRepository.isBiometricActivated()) {
        false
    } else {
        sessionStorage.isFirstTimeLogin()
    }

    /**
     * Closes the enrollment question and releases the held completion. Clearing
     * shouldAskEnrollBiometric sends any later Complete straight to the route. If no Complete was
     * held, it completes with empty access requirements.
     */
    fun completeEnrollBiometric() {
        _uiState.update {
            it.copy(
                enrollBiometric = false,
                shouldAskEnrollBiometric = false,
                completeFlowRoute = LoginStateRoute.Complete(
                    _pendingCompleteFlow.value ?: AccessRequirements(emptyList()),
                ),
            )
        }
    }
}
