/*
 * Wraps the authentication HTTP endpoints (BankID start and resolve, ticket sign-in, session
 * check, logout, password and device login, device registration and account registration) and
 * turns each HTTP status into a typed result model. Every method sends one request through the
 * shared MobileApiRequestBuilder and branches on the exact status code. Most methods map unlisted
 * codes to an Unknown value instead of throwing; startBankid and logout throw instead. Only a
 * successful signIn writes to SessionStorage, so later calls depend on that session being saved.
 */
package com.valvabex.api.authentication

import android.os.Build
import com.valvabex.api.authentication.model.login.SignInStatusApiModel
import com.valvabex.api.authentication.model.login.SignInTicketBodyApiModel
import com.valvabex.api.authentication.model.login.bankid.ResolveBankidStatusApiModel
import com.valvabex.api.authentication.model.login.bankid.StartBankidRequestBodyApiModel
import com.valvabex.api.authentication.model.login.bankid.StartBankidStatusApiModel
import com.valvabex.api.authentication.model.login.biometric.DeviceAuthenticateBodyApiModel
import com.valvabex.api.authentication.model.login.biometric.DeviceLoginStatusApiModel
import com.valvabex.api.authentication.model.login.biometric.RegisterDeviceBodyApiModel
import com.valvabex.api.authentication.model.login.biometric.RegisterDeviceStatusApiModel
import com.valvabex.api.authentication.model.login.username.PasswordLoginBodyApiModel
import com.valvabex.api.authentication.model.login.username.PasswordLoginStatusApiModel
import com.valvabex.api.authentication.model.login.toSessionModel
import com.valvabex.api.authentication.model.registration.InitiateRegistrationBodyApiModel
import com.valvabex.api.authentication.model.registration.ResolveInitiateRegistrationStatusApiModel
import com.valvabex.api.authentication.model.registration.ResolveRegistrationStatusApiModel
import com.valvabex.api.core.MobileApiRequestBuilder
import com.valvabex.api.core.PafEndpoint
import com.valvabex.core.session.SessionStorage
import com.valvabex.core.storage.session.PlayerSession
import io.ktor.client.call.body
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import java.util.Locale
import java.util.UUID

/**
 * Holds no mutable state of its own; the session it produces is kept in sessionStorage.
 */
internal class AuthenticationApiImpl(
    private val requestBuilder: MobileApiRequestBuilder,
    private val sessionStorage: SessionStorage,
) : AuthenticationApi {

    companion object {
        /**
         * Header name and value that isTurnstileChallenge compares against; both must match for a
         * response to count as a challenge.
         */
        const val CF_CHALLENGE_HEADER_NAME = "cf-mitigated"
        const val CF_CHALLENGE_HEADER_VALUE = "challenge"
    }

    /**
     * A Cloudflare challenge comes back as HTTP 403 with the
     * "cf-mitigated: challenge" header set.
     */
    private fun isTurnstileChallenge(response: HttpResponse): Boolean =
        response.status == HttpStatusCode.Forbidden &&
            response.headers.contains(CF_CHALLENGE_HEADER_NAME) &&
            response.headers[CF_CHALLENGE_HEADER_NAME] == CF_CHALLENGE_HEADER_VALUE

    /**
     * Called only from signIn after an HTTP 200. It maps the success payload into a PlayerSession
     * (access requirements converted with toSessionModel, the token, and the player's externalId)
     * and stores it.
     */
    private suspend fun setupSession(data: SignInStatusApiModel.Success) {
        sessionStorage.savePlayerSession(
            PlayerSession(
                accessRequirements = data.accessRequirements.toSessionModel(),
                token = data.sessionToken,
                externalId = data.player.externalId,
            ),
        )
    }

    override suspend fun startBankid(requestBody: StartBankidRequestBodyApiModel): StartBankidStatusApiModel {
        val response = requestBuilder.post(PafEndpoint.BankidStart) {
            setBody(requestBody)
        }

        // Only an exact 200 is accepted. Any other code, including other 2xx codes, throws, so
        // callers must catch the failure rather than inspect a result type.
        if (response.status != HttpStatusCode.OK) throw IllegalStateException("Failed to start BankID")
        return response.body<StartBankidStatusApiModel>()
    }

    override suspend fun resolveBankid(reference: String): ResolveBankidStatusApiModel {
        // Resolving sends no body; the reference travels inside the endpoint itself.
        val response = requestBuilder.post(PafEndpoint.BankidResolve(reference))

        return response.let { httpResponse ->
            when (httpResponse.status) {
                HttpStatusCode.OK -> httpResponse.body<ResolveBankidStatusApiModel.Success>()
                // A 202 means the BankID flow is not finished yet, so the caller gets Pending and
                // can resolve the same reference again.
                HttpStatusCode.Accepted -> httpResponse.body<ResolveBankidStatusApiModel.Pending>()
                HttpStatusCode.Forbidden -> httpResponse.body<ResolveBankidStatusApiModel.ForbiddenStatus>()
                HttpStatusCode.BadRequest -> httpResponse.body<ResolveBankidStatusApiModel.ValidationErrors>()
                // Codes not listed in this when return Unknown without reading the body, so an
                // unexpected or empty payload cannot cause a decode error.
                HttpStatusCode.BadGateway -> httpResponse.body<ResolveBankidStatusApiModel.BadGateway>()
                else -> ResolveBankidStatusApiModel.Unknown
            }
        }
    }

    override suspend fun signIn(signInTicketBody: SignInTicketBodyApiModel): SignInStatusApiModel {
        val response = requestBuilder.post(PafEndpoint.Session) {
            this.setBody(signInTicketBody)
        }

        return response.let { httpResponse ->
            when (httpResponse.status) {
                // The session is saved before success is returned. If saving throws, the exception
                // propagates and the caller never receives the Success value.
                HttpStatusCode.OK -> {
                    val success = httpResponse.body<SignInStatusApiModel.Success>()
                    setupSession(success)
                    success
                }
                HttpStatusCode.Forbidden -> httpResponse.body<SignInStatusApiModel.ForbiddenStatus>()
                HttpStatusCode.BadRequest -> httpResponse.body<SignInStatusApiModel.ValidationErrors>()
                HttpStatusCode.ServiceUnavailable -> httpResponse.body<SignInStatusApiModel.Error>()
                else -> SignInStatusApiModel.Unknown
            }
        }
    }

    /**
     * Returns the raw response without interpreting it, so deciding whether the session is still
     * valid is left to the caller.
     */
    override suspend fun validateSession(): HttpResponse {
        val response = requestBuilder.get(PafEndpoint.Session)

        return response
    }

    /**
     * Only the server-side delete is issued here; sessionStorage is not touched by this method.
     */
    override suspend fun logout() {
        val response = requestBuilder.delete(PafEndpoint.Session)

        // Any 2xx code counts as a successful logout; every other code throws.
        if (response.status.isSuccess()) return
        throw IllegalStateException("Logout failed")
    }

    override suspend fun authenticatePassword(
        passwordLoginBody: PasswordLoginBodyApiModel,
        clearanceCookie: String,
    ): PasswordLoginStatusApiModel {
        val response = requestBuilder.post(PafEndpoint.PasswordAuthenticate) {
            setBody(passwordLoginBody)
            // An empty clearanceCookie means no clearance token is available, so no cf_clearance
            // cookie is sent.
            if (clearanceCookie.isNotEmpty()) {
                headers.append(HttpHeaders.Cookie, "cf_clearance=$clearanceCookie")
            }
        }

        // This check must run before the status switch, because a challenge is also a 403 and
        // would otherwise be decoded as an Error body. A first attempt with an empty cookie that
        // gets challenged yields TurnstileRequired. A retry that sent a cookie and is still
        // challenged yields TurnstileFailed.
        if (isTurnstileChallenge(response)) {
            return if (clearanceCookie.isNotEmpty()) {
                PasswordLoginStatusApiModel.TurnstileFailed
            } else {
                PasswordLoginStatusApiModel.TurnstileRequired
            }
        }

        return when (response.status) {
            HttpStatusCode.OK -> response.body<PasswordLoginStatusApiModel.Success>()
            // A 403 reaches this branch only when the cf-mitigated challenge header is absent, so
            // it is treated as an ordinary login error.
            HttpStatusCode.Forbidden -> response.body<PasswordLoginStatusApiModel.Error>()
            HttpStatusCode.BadRequest -> response.body<PasswordLoginStatusApiModel.ValidationErrors>()
            else -> PasswordLoginStatusApiModel.Unknown
        }
    }

    /**
     * Same status mapping as password login, but there is no challenge detection or cookie
     * handling.
     */
    override suspend fun authenticateDevice(deviceAuthenticateBody: DeviceAuthenticateBodyApiModel): DeviceLoginStatusApiModel {
        val response = requestBuilder.post(PafEndpoint.DeviceAuthenticate) {
            setBody(deviceAuthenticateBody)
        }

        return when (response.status) {
            HttpStatusCode.OK -> response.body<DeviceLoginStatusApiModel.Success>()
            HttpStatusCode.Forbidden -> response.body<DeviceLoginStatusApiModel.Error>()
            HttpStatusCode.BadRequest -> response.body<DeviceLoginStatusApiModel.ValidationErrors>()
            else -> DeviceLoginStatusApiModel.Unknown
        }
    }

    /**
     * The UUID is sent as a string device id. The display name capitalises the first letter of the
     * brand using the default locale and appends the model; for example, brand "samsung" and model
     * "Pixel" give "Samsung, Pixel".
     */
    override suspend fun registerDevice(uuid: UUID): RegisterDeviceStatusApiModel {
        val response = requestBuilder.post(PafEndpoint.Devices) {
            setBody(
                RegisterDeviceBodyApiModel(
                    deviceId = uuid.toString(),
                    displayName = "${Build.BRAND.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }}, ${Build.MODEL}",
                ),
            )
        }

        return response.let { httpResponse ->
            when (httpResponse.status) {
                HttpStatusCode.OK -> httpResponse.body<RegisterDeviceStatusApiModel.Success>()
                HttpStatusCode.Forbidden -> httpResponse.body<RegisterDeviceStatusApiModel.Error>()
                HttpStatusCode.BadRequest -> httpResponse.body<RegisterDeviceStatusApiModel.ValidationErrors>()
                else -> RegisterDeviceStatusApiModel.Unknown
            }
        }
    }

    override suspend fun getRegistrationStatus(registrationId: String): ResolveRegistrationStatusApiModel {
        val response = requestBuilder.get(PafEndpoint.GetRegistrationStatus(registrationId))

        return response.let { httpResponse ->
            when (httpResponse.status) {
                HttpStatusCode.OK -> httpResponse.body<ResolveRegistrationStatusApiModel.SuccessStatus>()
                HttpStatusCode.BadRequest -> httpResponse.body<ResolveRegistrationStatusApiModel.ValidationErrors>()
                // A 503 is mapped to Pending without reading the body, so the caller can query the
                // same registrationId again.
                HttpStatusCode.ServiceUnavailable -> ResolveRegistrationStatusApiModel.Pending
                else -> ResolveRegistrationStatusApiModel.Unknown
            }
        }
    }

    /**
     * Uses the same status mapping pattern as the other methods: 200, 400 and 403 decode their own
     * body types, and any other code becomes Unknown.
     */
    override suspend fun initiateRegistration(body: InitiateRegistrationBodyApiModel): ResolveInitiateRegistrationStatusApiModel {
        val response = requestBuilder.post(PafEndpoint.InitiateRegistration) {
            setBody(body)
        }

        return response.let { httpResponse ->
            when (httpResponse.status) {
                HttpStatusCode.OK -> httpResponse.body<ResolveInitiateRegistrationStatusApiModel.Success>()
                HttpStatusCode.BadRequest -> httpResponse.body<ResolveInitiateRegistrationStatusApiModel.ValidationErrors>()
                HttpStatusCode.Forbidden -> httpResponse.body<ResolveInitiateRegistrationStatusApiModel.Forbidden>()
                else -> ResolveInitiateRegistrationStatusApiModel.Unknown
            }
        }
    }
}
