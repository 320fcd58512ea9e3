/*
 * Backs a biometric enrollment dialog with one UI state that holds an enrolled flag, an error text
 * and a request to open settings. An init block collects the interactor's flow for the ViewModel's
 * lifetime and copies each relevant result into that state. The dialog starts enrollment through
 * handleEvent. After the user returns from settings, it calls enrollAfterSettings. It calls
 * resetSettings once it has acted on a settings request.
 */
package com.valvabex.feature.login.bankid

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvabex.domain.login.BiometricInteractor
import com.valvabex.domain.login.BiometricInteractorState
import com.valvabex.domain.login.BiometricState
import com.valvabex.domain.login.PafBiometricManager
import com.valvabex.feature.login.R
import com.valvabex.ui.core.emptyPafText
import com.valvabex.ui.core.pafTextOf
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BiometricDialogEnrollViewModel
    @AssistedInject
    constructor(
        private val biometricInteractorFactory: BiometricInteractor.Factory,
        @Assisted private val biometricManager: PafBiometricManager,
    ) : ViewModel() {
        // Created on first access, which happens in the init collection, so it is bound to the
        // assisted biometricManager from construction.
        private val biometricInteractor: BiometricInteractor by lazy {
            biometricInteractorFactory.create(biometricManager)
        }

        // Starts as not enrolled, with no error and no pending settings request.
        private val _uiState =
            MutableStateFlow(
                BiometricDialogEnrollUiState(
                    enrolled = false,
                    error = emptyPafText(),
                    openSettings = BiometricDialogEnrollUiState.OpenSettings.Idle,
                ),
            )
        val uiState: StateFlow<BiometricDialogEnrollUiState> = _uiState.asStateFlow()

        init {
            viewModelScope.launch {
                // Runs in viewModelScope, so collection stops when the ViewModel is cleared;
                // Pending, AcceptTermsAndConditions and Idle leave the UI state unchanged.
                biometricInteractor.flow.collect { state ->
                    when (state) {
                        is BiometricInteractorState.Pending -> { // no-op
                        }

                        is BiometricInteractorState.Complete -> {
                            // A successful result clears any earlier error.
                            _uiState.update {
                                it.copy(
                                    error = emptyPafText(),
                                    enrolled = true,
                                )
                            }
                        }

                        is BiometricInteractorState.Error -> {
                            // Only the message changes, so enrolled keeps its previous value.
                            _uiState.update {
                                it.copy(
                                    error = state.message,
                                )
                            }
                        }

                        is BiometricInteractorState.AcceptTermsAndConditions -> {
                            // no-op
                        }

                        is BiometricInteractorState.OpenSettings -> {
                            // The request keeps its intent until resetSettings sets it back to
                            // Idle, so the UI must reset it after launching or it may act on it
                            // again.
                            _uiState.update {
                                it.copy(
                                    openSettings = BiometricDialogEnrollUiState.OpenSettings.Settings(state.intent),
                                )
                            }
                        }

                        is BiometricInteractorState.Idle -> { // no-op
                        }
                    }
                }
            }
        }

        // Every event starts enrollment by invoking the interactor with Start.
        fun handleEvent(event: BiometricEnrollDialogUiEvent) {
            when (event) {
                BiometricEnrollDialogUiEvent.BiometricEnroll -> {
                    biometricInteractor(BiometricInteractor.Params.Start)
                }
            }
        }

        fun enrollAfterSettings() {
            // Availability is checked again because settings may have changed; if it is still not
            // Available, the dialog shows an error instead of starting enrollment.
            val biometricState = biometricManager.biometricState()
            if (biometricState == BiometricState.Available) {
                biometricInteractor(BiometricInteractor.Params.Start)
            } else {
                _uiState.update {
                    it.copy(
                        error = pafTextOf(R.string.login_biometric_unavailable),
                    )
                }
            }
        }

        fun resetSettings() {
            _uiState.update {
                it.copy(openSettings = BiometricDialogEnrollUiState.OpenSettings.Idle)
            }
        }

        // The manager is passed in at creation, while the interactor factory comes from injection.
        @AssistedFactory
        fun interface Factory {
            fun create(biometricManager: PafBiometricManager): BiometricDialogEnrollViewModel
        }
    }
