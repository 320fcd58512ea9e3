/*
 * Turns a requested login step into a stream of BiometricInteractorState values that drive
 * biometric sign-in. A Start request checks what the device supports. It then either hands off to
 * enrollment, opens the biometric prompt, or emits an OpenSettings or Error state. The prompt's
 * callbacks send further requests (BiometricToken, EnrollBiometric, Error) back through the
 * interactor's invoke. Repository results are turned into states, each Complete state saves
 * biometrics as the login method, and failures thrown upstream end as a generic login-failed
 * Error.
 */
package com.valvabex.domain.login

import com.valvabex.core.coroutines.PafCoroutineContexts
import com.valvabex.core.storage.PafAppSettings
import com.valvabex.core.storage.PafSettingsStorage
import com.valvabex.core.storage.session.AccessRequirements
import com.valvabex.data.login.LoginRepository
import com.valvabex.data.login.model.ActivateBiometricStatus
import com.valvabex.data.login.model.BiometricLoginStatus
import com.valvabex.domain.core.PafInteractor
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.pafTextOf
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach

class BiometricInteractor(
    private val loginRepository: LoginRepository,
    private val settingsStorage: PafSettingsStorage,
    private val coroutineContexts: PafCoroutineContexts,
    private val biometricManager: PafBiometricManager
) : PafInteractor<BiometricInteractor.Params, BiometricInteractorState>() {

    sealed class Params {
        data object Start : Params()
        data object EnrollBiometric : Params()
        data object BiometricToken : Params()
        data class AcceptTerms(
            val signinTicket: String
        ) : Params()

        data class Error(val message: PafTextResource) : Params()
    }

    /**
     * Each Params case selects one branch; Start can finish without emitting anything when it
     * hands work to invoke or to the prompt.
     */
    override fun createObservable(params: Params): Flow<BiometricInteractorState> = flow {
        when (params) {
            is Params.Start -> startBiometric()
            is Params.EnrollBiometric -> emitAll(mapEnrollBiometric())
            is Params.BiometricToken -> emitAll(mapBiometricToken())
            is Params.AcceptTerms -> {
                // Signs in with the supplied ticket and converts the result to a
                // BiometricLoginStatus and then to a state, so the response may again ask for
                // terms acceptance.
                val state = try {
                    loginRepository.signIn(params.signinTicket)
                        .let(BiometricLoginStatus::fromSigninStatus)
                        .let(::mapBiometricStatusToFlowState)
                } catch (e: Throwable) {
                    // A thrown error becomes the generic failure state right here, so the emit
                    // below still runs.
                    BiometricInteractorState.Error(pafTextOf(R.string.login_error_failed))
                }
                emit(state)
            }

            is Params.Error -> emit(BiometricInteractorState.Error(params.message))
        }
    }
        .onEach {
            // Remember biometrics as the login method once a login completes
            if (it is BiometricInteractorState.Complete) {
                // Only Complete states write the setting; Error, OpenSettings and terms states
                // leave the saved login method unchanged.
                settingsStorage.writeSetting {
                    it.copy(loginMethod = PafAppSettings.LoginMethodSetting.BIOMETRIC)
                }
            }
        }
        .catch {
            // Covers failures in the branches and in the setting write above, because catch only
            // sees upstream errors; the stream ends after this single Error.
            emit(BiometricInteractorState.Error(pafTextOf(R.string.login_error_failed)))
        }

    private suspend fun FlowCollector<BiometricInteractorState>.startBiometric() {
        when (val state = biometricManager.biometricState()) {
            is BiometricState.Available -> {
                // Without activation, enrollment is started through invoke instead of prompting,
                // and this collector emits nothing.
                if (!loginRepository.isBiometricActivated()) {
                    invoke(Params.EnrollBiometric)
                } else {
                    withContext(coroutineContexts.mainImmediate) {
                        biometricPromptOpen()
                    }
                }
            }

            is BiometricState.EnrollNeeded -> {
                // Biometrics are supported but nothing is enrolled, so the state carries the
                // manager's settings intent.
                emit(BiometricInteractorState.OpenSettings(state.settingsIntent))
            }

            is BiometricState.Unavailable -> {
                emit(BiometricInteractorState.Error(pafTextOf(R.string.login_biometric_unavailable)))
            }

            is BiometricState.Unknown -> {
                emit(BiometricInteractorState.Error(pafTextOf(R.string.login_error_failed)))
            }
        }
    }

    /**
     * The prompt is opened on the main immediate context, and its outcome arrives only through the
     * callbacks, never as states emitted by this function.
     */
    private suspend fun biometricPromptOpen() = withContext(coroutineContexts.mainImmediate) {
        // Activation is read again when the prompt opens and captured, so the success callback
        // picks token login when activated and enrollment otherwise.
        val enableBio = loginRepository.isBiometricActivated()

        biometricManager.prompt(
            isBiometricActivated = enableBio,
            onSuccess = {
                if (enableBio) {
                    invoke(Params.BiometricToken)
                } else {
                    invoke(Params.EnrollBiometric)
                }
            },
            onError = {
                invoke(Params.Error(pafTextOf(com.valvabex.core.resources.R.string.error_unknown)))
            }
        )
    }

    /**
     * Pure mapping: Success keeps its access requirements, Error keeps its message, and a terms
     * response keeps both tickets.
     */
    private fun mapBiometricStatusToFlowState(status: BiometricLoginStatus): BiometricInteractorState {
        return when (status) {
            is BiometricLoginStatus.Success -> BiometricInteractorState.Complete(status.accessRequirements)
            is BiometricLoginStatus.Error -> BiometricInteractorState.Error(status.message)
            is BiometricLoginStatus.AcceptTermsAndConditions -> BiometricInteractorState.AcceptTermsAndConditions(
                acceptTermsTicket = status.acceptTermsTicket,
                signinTicket = status.signinTicket

            )
        }
    }

    /**
     * The repository call runs as soon as this function is called inside the flow builder, so its
     * exceptions reach the catch in createObservable; the result is a one-value flow.
     */
    private suspend fun mapBiometricToken(): Flow<BiometricInteractorState> =
        flowOf(
            loginRepository.biometric().let(::mapBiometricStatusToFlowState)
        )

    /**
     * Each activation status becomes a state, and mapLatest drops an unfinished mapping when a
     * newer status arrives. Success completes with empty access requirements, while errors lose
     * their detail in favour of the generic message.
     */
    private fun mapEnrollBiometric(): Flow<BiometricInteractorState> {
        return loginRepository.activateBiometric()
            .mapLatest { status ->
                when (status) {
                    is ActivateBiometricStatus.Success -> BiometricInteractorState.Complete(AccessRequirements(emptyList()))
                    is ActivateBiometricStatus.Error -> BiometricInteractorState.Error(pafTextOf(R.string.login_error_failed))
                }
            }
    }

    /**
     * Callers pass only the biometric manager when creating an interactor.
     */
    interface Factory {
        fun create(biometricManager: PafBiometricManager) : BiometricInteractor
    }
}
