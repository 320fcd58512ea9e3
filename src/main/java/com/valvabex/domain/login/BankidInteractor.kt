/*
 * Turns a login request into a stream of screen states. Each Params case picks a flow: starting a
 * session or accepting terms calls LoginRepository and maps each BankidLoginStatus to a
 * BankidInteractorState through mapStatusToState, while both cancel cases emit one fixed state
 * without touching the repository. Errors raised inside the repository flow or by signIn,
 * cancellation aside, become a single Error state with a generic message.
 */
package com.valvabex.domain.login

import com.valvabex.core.resources.R as CoreR
import com.valvabex.data.login.LoginRepository
import com.valvabex.data.login.model.BankidLoginStatus
import com.valvabex.domain.core.PafInteractor
import com.valvabex.ui.core.pafTextOf
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class BankidInteractor(
    private val loginRepository: LoginRepository
): PafInteractor<BankidInteractor.Params, BankidInteractorState>() {

    sealed class Params {
        data class StartSession(val isQrCode: Boolean): Params()
        data object CancelWithError: Params()
        data object Cancel: Params()
        data class AcceptTerms(val signinTicket: String): Params()
    }

    override fun createObservable(params: Params): Flow<BankidInteractorState> = when (params) {
        is Params.StartSession -> {
            // The flow builder is cold, so the repository login only starts when the result is
            // collected, and each new collection starts a fresh session.
            flow { bankidLoginFlow(params.isQrCode) }.map(::mapStatusToState)
        }
        is Params.CancelWithError -> {
            // Emits the user-cancel message as a terminal Error without calling the repository,
            // unlike Cancel, which just returns to Idle.
            flowOf(BankidInteractorState.Error(pafTextOf(R.string.login_bankid_error_user_cancel)))
        }
        is Params.AcceptTerms -> {
            flow { acceptTermsFlow(params.signinTicket) }.map(::mapStatusToState)
        }
        is Params.Cancel -> flowOf(BankidInteractorState.Idle)
    }

    private suspend fun FlowCollector<BankidLoginStatus>.acceptTermsFlow(signinTicket: String) {
        try {
            val signinStatus = loginRepository.signIn(signinTicket)
            emit(BankidLoginStatus.fromSigninStatus(signinStatus))
        } catch (e: Throwable) {
            // Let cancellation propagate instead of reporting it as an error
            coroutineContext.ensureActive()
            // Any other failure, including one thrown by fromSigninStatus, ends the flow with
            // exactly one generic error.
            emit(BankidLoginStatus.Error(pafTextOf(CoreR.string.error_unknown)))
        }
    }

    private suspend fun FlowCollector<BankidLoginStatus>.bankidLoginFlow(isQrCode: Boolean) {
        val flow = if (isQrCode) loginRepository.bankidQrCodeLogin() else loginRepository.bankidLogin()
        // catch only sees exceptions from the repository flow upstream of it, emits one Error and
        // then lets the flow complete normally.
        emitAll(flow.catch {
            emit(BankidLoginStatus.Error(pafTextOf(CoreR.string.error_unknown)))
        })
    }

    private fun mapStatusToState(bankIdStatus: BankidLoginStatus): BankidInteractorState = when (bankIdStatus) {
        is BankidLoginStatus.LaunchBankId -> BankidInteractorState.LaunchBankidApp(
            bankIdStatus.autostartToken,
            bankIdStatus.reference
        )
        is BankidLoginStatus.Pending -> {
            val qrData = bankIdStatus.qrData
            // A null or empty qrData, such as "", falls back to plain Pending, so only a usable QR
            // payload yields PendingQr.
            if (!qrData.isNullOrEmpty()) BankidInteractorState.PendingQr(qrData, pafTextOf(bankIdStatus.statusDetails))
            else BankidInteractorState.Pending(pafTextOf(bankIdStatus.statusDetails))
        }
        is BankidLoginStatus.Success -> BankidInteractorState.Complete(bankIdStatus.accessRequirements)
        is BankidLoginStatus.Register -> BankidInteractorState.Registration(bankIdStatus.registerToken, bankIdStatus.firstName)
        is BankidLoginStatus.Error -> BankidInteractorState.Error(bankIdStatus.message)
        is BankidLoginStatus.AcceptTermsAndConditions -> BankidInteractorState.AcceptTermsAndConditions(bankIdStatus.acceptTermsTicket, bankIdStatus.signinTicket)
    }
}
