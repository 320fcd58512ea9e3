/*
 * Runs the app's login flows against the authentication API and turns each server response into
 * the repository's status models: BankID (app launch or QR code), username and password, and
 * biometric device tokens. Every route that reaches a server success ends in the shared signIn
 * step, which exchanges a sign-in ticket for a session token, player data and access requirements.
 * BankID is a cold flow that starts a session and then polls its reference until the result stops
 * being pending. Biometric state lives in SessionStorage: activation saves a device id with its
 * token, login refreshes that token, and some device errors clear it.
 */
package com.valvabex.data.login

import com.valvabex.api.authentication.AuthenticationApi
import com.valvabex.api.authentication.model.login.SignInStatusApiModel
import com.valvabex.api.authentication.model.login.SignInTicketBodyApiModel
import com.valvabex.api.authentication.model.login.toSessionModel
import com.valvabex.api.authentication.model.login.bankid.BankidFlowApiModel
import com.valvabex.api.authentication.model.login.bankid.ResolveBankidStatusApiModel
import com.valvabex.api.authentication.model.login.bankid.StartBankidRequestBodyApiModel
import com.valvabex.api.authentication.model.login.biometric.BiometricErrorCodeApiModel
import com.valvabex.api.authentication.model.login.biometric.DeviceAuthenticateBodyApiModel
import com.valvabex.api.authentication.model.login.biometric.DeviceLoginStatusApiModel
import com.valvabex.api.authentication.model.login.biometric.DeviceRegisterErrorCodeApiModel
import com.valvabex.api.authentication.model.login.biometric.RegisterDeviceStatusApiModel
import com.valvabex.api.authentication.model.login.username.PasswordLoginBodyApiModel
import com.valvabex.api.authentication.model.login.username.PasswordLoginStatusApiModel
import com.valvabex.api.core.PafServerEnvironment
import com.valvabex.core.config.PafConfigEnvironment
import com.valvabex.core.coroutines.PafCoroutineContexts
import com.valvabex.core.resources.R
import com.valvabex.core.session.PafBiometricToken
import com.valvabex.core.session.SessionStorage
import com.valvabex.data.login.model.ActivateBiometricStatus
import com.valvabex.data.login.model.BankidLoginStatus
import com.valvabex.data.login.model.BiometricLoginStatus
import com.valvabex.data.login.model.Player
import com.valvabex.data.login.model.SignInStatus
import com.valvabex.data.login.model.UsernameLoginStatus
import com.valvabex.ui.core.pafTextOf

import io.ktor.http.isSuccess

import java.util.UUID

import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.timeout

import timber.log.Timber

/**
 * Implementation of [LoginRepository] that uses [authenticationApi] for BankId, username and biometric login.
 */
class LoginRepositoryImpl(
    private val authenticationApi: AuthenticationApi,
    private val sessionStorage: SessionStorage,
    private val environment: PafServerEnvironment,
    private val configEnvironment: PafConfigEnvironment,
    private val coroutineContexts: PafCoroutineContexts,
) : LoginRepository {
    /**
     * Emits the launch status first, so the collector gets the auto-start token for opening the
     * BankID app. It then waits three seconds before the first poll and passes on every polled
     * status.
     */
    override fun bankidLogin(): Flow<BankidLoginStatus> =
        flow {
            val status = bankidInit(BankidFlowApiModel.APP_LAUNCH)
            emit(status)
            if (status !is BankidLoginStatus.LaunchBankId) return@flow
            delay(3.seconds)
            emitAll(bankidLoginStatus(status.reference))
        }

    /**
     * Unlike the app-launch flow, the launch status is not emitted here. Polling starts at once,
     * and the pending statuses carry the QR data to show.
     */
    override fun bankidQrCodeLogin(): Flow<BankidLoginStatus> =
        flow {
            val status = bankidInit(BankidFlowApiModel.QR)
            if (status !is BankidLoginStatus.LaunchBankId) emit(status)
            if (status is BankidLoginStatus.LaunchBankId) {
                emitAll(bankidLoginStatus(status.reference))
            }
        }

    override suspend fun usernameLogin(
        username: String,
        password: String,
        clearanceCookie: String,
    ): UsernameLoginStatus {
        return try {
            passwordAuthenticate(
                PasswordLoginBodyApiModel(username, password),
                clearanceCookie = clearanceCookie,
            )
        } catch (e: Throwable) {
            // If the coroutine was cancelled, this throws the cancellation exception in place of
            // the caught error. Otherwise the original error is rethrown unchanged.
            currentCoroutineContext().ensureActive()
            throw e
        }
    }

    override suspend fun biometric(): BiometricLoginStatus {
        // Throws IllegalStateException when no biometric token is stored, so callers should check
        // isBiometricActivated first.
        val token = checkNotNull(sessionStorage.getBiometricToken().firstOrNull()) { ERROR_NO_BIOMETRIC_TOKEN }
        return tokenAuthenticate(token)
    }

    override suspend fun signIn(ticket: String): SignInStatus {
        val response = authenticationApi.signIn(SignInTicketBodyApiModel(ticket))
        // Only the forbidden error shows the server's own message, and terms-not-accepted keeps
        // both tickets so the caller can accept the terms and retry. Every other failure variant
        // becomes the generic unknown-error text.
        return when(response) {
            is SignInStatusApiModel.Error -> SignInStatus.Error(pafTextOf(R.string.error_unknown))
            is SignInStatusApiModel.Success -> {
                val accessRequirements = response.accessRequirements.toSessionModel()
                val model = Player(
                    email = response.player.email,
                    fullName = response.player.fullName,
                    hasMadeDeposit = response.player.hasMadeDeposit,
                    externalId = response.player.externalId,
                )

                SignInStatus.Success(response.sessionToken, model, accessRequirements)
            }
            is SignInStatusApiModel.Unknown -> SignInStatus.Error(pafTextOf(R.string.error_unknown))
            is SignInStatusApiModel.ValidationErrors -> SignInStatus.Error(pafTextOf(R.string.error_unknown))
            is SignInStatusApiModel.ForbiddenStatus.Error -> SignInStatus.Error(pafTextOf(response.errorMessage))
            is SignInStatusApiModel.ForbiddenStatus.TermsNotAccepted -> SignInStatus.TermsNotAccepted(
                response.acceptTermsTicket,
                response.signinTicket,
            )
        }
    }

    /**
     * Runs on the IO context. A failed logout call is only logged, and the finally block clears
     * the local session whether the call succeeds or throws.
     */
    override suspend fun logout() =
        withContext(coroutineContexts.io) {
            try {
                authenticationApi.logout()
            } catch (e: Throwable) {
                Timber.d("Failed logout")
            }finally {
                sessionStorage.clearSession()
            }
        }

    /**
     * True for any 2xx response status of the validate call.
     */
    override suspend fun isValidSession() = authenticationApi.validateSession().status.isSuccess()

    /**
     * Activated means a biometric token is currently stored.
     */
    override suspend fun isBiometricActivated() = sessionStorage.getBiometricToken().firstOrNull() != null

    /**
     * The random device id is saved with the server token only on success. On failure nothing is
     * stored, and unknown or validation responses become the UNKNOWN register error code.
     */
    override fun activateBiometric(): Flow<ActivateBiometricStatus> = flow {
        val deviceId = UUID.randomUUID()
        val status =
            when (val response = authenticationApi.registerDevice(deviceId)) {
                is RegisterDeviceStatusApiModel.Error -> ActivateBiometricStatus.Error(response.errorCode)
                is RegisterDeviceStatusApiModel.Unknown,
                is RegisterDeviceStatusApiModel.ValidationErrors,
                ->
                    ActivateBiometricStatus.Error(errorCode = DeviceRegisterErrorCodeApiModel.UNKNOWN)

                is RegisterDeviceStatusApiModel.Success -> {
                    sessionStorage.saveBiometricToken(PafBiometricToken(deviceId, response.token))
                    ActivateBiometricStatus.Success
                }
            }
        emit(status)
    }

    private suspend fun bankidInit(method: BankidFlowApiModel): BankidLoginStatus {
        val response = authenticationApi.startBankid(StartBankidRequestBodyApiModel(flow = method))
        // Wraps the auto-start token and the polling reference that bankidLoginStatus needs.
        return response.let { BankidLoginStatus.LaunchBankId(it.autoStartToken, it.reference) }
    }

    private fun bankidLoginStatus(reference: String): Flow<BankidLoginStatus> {
        // Runs when the flow is built, not when it is collected, so an empty reference throws
        // IllegalStateException to the caller right away.
        check(reference.isNotEmpty()) { ERROR_INVALID_BANK_ID_REFERENCE }
        return flow {
            try {
                // Polls about every two seconds plus request time, for at most three minutes. For
                // example, Pending, Pending, then Success gives three emissions, and the loop ends
                // at the first status that is not pending.
                withTimeout(3.minutes) {
                    var loginStatus = checkBankIdStatus(reference)
                    emit(loginStatus)
                    delay(2.seconds)
                    while (loginStatus is BankidLoginStatus.Pending) {
                        loginStatus = checkBankIdStatus(reference)
                        emit(loginStatus)
                        delay(2.seconds)
                    }
                }
            } catch (e: TimeoutCancellationException) {
                error(ERROR_BANK_ID_TIMEOUT)
            }
        }.timeout(1.minutes)
    }

    /**
     * One poll of the BankID session.
     */
    private suspend fun checkBankIdStatus(reference: String): BankidLoginStatus {
        val response = authenticationApi.resolveBankid(reference)
        val status =
            when (response) {
                is ResolveBankidStatusApiModel.Success -> {
                    // A finished BankID session carries a sign-in ticket, so success here runs the
                    // full signIn and maps its result.
                    val loginResult = signIn(response.signInTicket)
                    BankidLoginStatus.fromSigninStatus(loginResult)
                }

                is ResolveBankidStatusApiModel.Pending ->
                    BankidLoginStatus.Pending(
                        qrData = response.qrData,
                        statusDetails = response.statusMessage,
                    )

                is ResolveBankidStatusApiModel.BadGateway ->
                    BankidLoginStatus.Error(
                        message = pafTextOf(response.errorMessage),
                    )

                is ResolveBankidStatusApiModel.ValidationErrors,
                is ResolveBankidStatusApiModel.Unknown,
                ->
                    BankidLoginStatus.Error(
                        message = pafTextOf(R.string.error_unknown),
                    )

                is ResolveBankidStatusApiModel.ForbiddenStatus.Register ->
                    BankidLoginStatus.Register(
                        registerToken = response.registrationTicket,
                        firstName = response.firstName,
                    )

                is ResolveBankidStatusApiModel.ForbiddenStatus.Error ->
                    BankidLoginStatus.Error(
                        message = pafTextOf(response.errorMessage),
                    )
            }

        return status
    }

    private suspend fun passwordAuthenticate(
        body: PasswordLoginBodyApiModel,
        clearanceCookie: String,
    ): UsernameLoginStatus {
        // The clearance cookie is sent with the request and comes from an earlier Turnstile check.
        val response = authenticationApi.authenticatePassword(body, clearanceCookie = clearanceCookie)
        val status =
            when (response) {
                is PasswordLoginStatusApiModel.Error -> {
                    UsernameLoginStatus.Error(
                        message = pafTextOf(response.errorMessage),
                    )
                }

                is PasswordLoginStatusApiModel.Success -> {
                    // A password success only gives a ticket; the session comes from signIn.
                    val loginResult = signIn(response.signInTicket)
                    UsernameLoginStatus.fromSigninStatus(loginResult)
                }

                is PasswordLoginStatusApiModel.Unknown,
                is PasswordLoginStatusApiModel.ValidationErrors,
                -> {
                    UsernameLoginStatus.Unknown
                }

                is PasswordLoginStatusApiModel.TurnstileRequired -> {
                    UsernameLoginStatus.TurnstileRequired(
                        configEnvironment.turnstileSiteKey,
                        configEnvironment.userAgent,
                        environment.apiBaseUrl().toString(),
                    )
                }

                PasswordLoginStatusApiModel.TurnstileFailed -> {
                    UsernameLoginStatus.TurnstileFailed
                }
            }
        return status
    }

    private suspend fun tokenAuthenticate(token: PafBiometricToken): BiometricLoginStatus {
        val response =
            authenticationApi.authenticateDevice(
                DeviceAuthenticateBodyApiModel(token.deviceId.toString(), token.token),
            )
        return when (response) {
            is DeviceLoginStatusApiModel.Error -> {
                // Token mismatch and device-not-found delete the stored biometric data, so
                // isBiometricActivated turns false. An UNKNOWN error keeps it for a retry.
                when (response.errorCode) {
                    BiometricErrorCodeApiModel.UNKNOWN -> {}
                    BiometricErrorCodeApiModel.TOKEN_MISMATCH,
                    BiometricErrorCodeApiModel.DEVICE_NOT_FOUND,
                    -> sessionStorage.clearBiometric()
                }
                BiometricLoginStatus.Error(
                    message = pafTextOf(response.errorMessage),
                )
            }

            is DeviceLoginStatusApiModel.Success -> {
                // On success the response token is stored as the session token. It also replaces
                // the stored biometric token, keeping the same device id, and both happen before
                // signIn runs.
                sessionStorage.saveToken(response.token)
                sessionStorage.saveBiometricToken(PafBiometricToken(token.deviceId, response.token))
                val loginResult = signIn(response.signInTicket)
                BiometricLoginStatus.fromSigninStatus(loginResult)
            }

            is DeviceLoginStatusApiModel.Unknown,
            is DeviceLoginStatusApiModel.ValidationErrors,
            -> BiometricLoginStatus.Error(
                message = pafTextOf(R.string.error_unknown),
            )
        }
    }

    /**
     * Messages used by the check and error calls above; they end up in the IllegalStateException
     * thrown to callers.
     */
    companion object {
        private const val ERROR_BANK_ID_TIMEOUT = "BankId login timeout"
        private const val ERROR_INVALID_BANK_ID_REFERENCE = "Invalid reference for polling status"
        private const val ERROR_NO_BIOMETRIC_TOKEN = "Biometric token not found"
    }
}
