/*
 * Declares the suspending calls for registration, BankID sign-in, password and device login,
 * device registration, session checks, ticket sign-in and logout. Every method suspends, so
 * callers must run them inside a coroutine. Most return a typed API model, while validateSession
 * hands back the raw response.
 */
package com.valvabex.api.authentication

import com.valvabex.api.authentication.model.login.SignInStatusApiModel
import com.valvabex.api.authentication.model.login.SignInTicketBodyApiModel
import com.valvabex.api.authentication.model.login.bankid.ResolveBankidStatusApiModel
import com.valvabex.api.authentication.model.login.bankid.StartBankidRequestBodyApiModel
import com.valvabex.api.authentication.model.login.bankid.StartBankidStatusApiModel
import com.valvabex.api.authentication.model.login.biometric.DeviceAuthenticateBodyApiModel
import com.valvabex.api.authentication.model.login.biometric.DeviceLoginStatusApiModel
import com.valvabex.api.authentication.model.login.biometric.RegisterDeviceStatusApiModel
import com.valvabex.api.authentication.model.login.username.PasswordLoginBodyApiModel
import com.valvabex.api.authentication.model.login.username.PasswordLoginStatusApiModel
import com.valvabex.api.authentication.model.registration.InitiateRegistrationBodyApiModel
import com.valvabex.api.authentication.model.registration.ResolveInitiateRegistrationStatusApiModel
import com.valvabex.api.authentication.model.registration.ResolveRegistrationStatusApiModel
import io.ktor.client.statement.HttpResponse
import java.util.UUID

interface AuthenticationApi {
	suspend fun getRegistrationStatus(registrationId: String): ResolveRegistrationStatusApiModel

	suspend fun initiateRegistration(body: InitiateRegistrationBodyApiModel): ResolveInitiateRegistrationStatusApiModel

	suspend fun resolveBankid(reference: String): ResolveBankidStatusApiModel

	suspend fun startBankid(requestBody: StartBankidRequestBodyApiModel): StartBankidStatusApiModel

	/**
	 * Takes the clearance cookie as a separate string beside the login body, so the caller must
	 * already hold that cookie before a password login.
	 */
	suspend fun authenticatePassword(
		passwordLoginBody: PasswordLoginBodyApiModel,
		clearanceCookie: String
	): PasswordLoginStatusApiModel

	suspend fun authenticateDevice(deviceAuthenticateBody: DeviceAuthenticateBodyApiModel): DeviceLoginStatusApiModel

	/**
	 * Identifies the device only by a UUID; no body model is passed.
	 */
	suspend fun registerDevice(uuid: UUID): RegisterDeviceStatusApiModel

	/**
	 * Returns the unparsed HttpResponse, leaving the caller to interpret status and body.
	 */
	suspend fun validateSession(): HttpResponse

	suspend fun signIn(signInTicketBody: SignInTicketBodyApiModel): SignInStatusApiModel

	/**
	 * Returns nothing, so a completed call carries no data back to the caller.
	 */
	suspend fun logout()
}
