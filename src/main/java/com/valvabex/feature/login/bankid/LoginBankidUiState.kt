/*
 * Immutable BankID login screen state: error text, biometric enrollment flags, completion route,
 * interactor state, and the callback that receives screen events.
 */
package com.valvabex.feature.login.bankid

import com.valvabex.core.navigation.LoginStateRoute
import com.valvabex.domain.login.BankidInteractorState
import com.valvabex.ui.core.PafTextResource

data class LoginBankidUiState(
    val error: PafTextResource,
    val enrollBiometric: Boolean,
    val shouldAskEnrollBiometric: Boolean,
    val eventSink: (LoginBankidEvent) -> Unit,
    val completeFlowRoute: LoginStateRoute,
    val interactorState: BankidInteractorState,
)
