/*
 * Immutable snapshot of the login screen that groups the state of each sub-flow (BankID,
 * biometric, username, terms acceptance, registration, app update) with the list of login methods
 * and the current method.
 */
package se.valvabex.casino.feature.login

import com.valvabex.domain.agreements.AcceptPlayerTermsUiState
import com.valvabex.feature.login.LoginMethod
import com.valvabex.feature.login.bankid.LoginBankidUiState
import com.valvabex.feature.login.biometric.LoginBiometricUiState
import com.valvabex.feature.login.username.LoginUsernameUiState
import com.valvabex.feature.registration.RegistrationScreenUiState
import kotlinx.collections.immutable.ImmutableList

/**
 * As a data class it is changed with copy, which gives a new instance that is not equal to the old
 * one, so observers can tell that a sub-state changed.
 */
internal data class LoginState(
    val bankidState: LoginBankidUiState,
    val biometricState: LoginBiometricUiState,
    val usernameState: LoginUsernameUiState,
    val acceptTermsState: AcceptPlayerTermsUiState,
    val registrationState: RegistrationScreenUiState,
    val appUpdateUiState: AppUpdateUiState,
    val methods: ImmutableList<LoginMethod>,
    val method: LoginMethod,
)
