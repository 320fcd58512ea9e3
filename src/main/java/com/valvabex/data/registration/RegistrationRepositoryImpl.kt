/*
 * Registers a user in up to three network stages: it starts the registration, polls its status by
 * id, then signs in with the returned ticket. register calls initiateRegistration. A forbidden or
 * validation outcome maps straight to a RegistrationStatus, while success hands the id to
 * pollStatusAndSignIn. That loop asks for the status up to ten times, three seconds apart. On
 * Success it calls signIn, whose access requirements become the session inside
 * RegistrationStatus.Success, and the other outcomes shown map to RegistrationStatus.Error with a
 * text resource.
 */
package com.valvabex.data.registration

import com.valvabex.api.authentication.AuthenticationApi
import com.valvabex.api.authentication.model.login.SignInStatusApiModel
import com.valvabex.api.authentication.model.login.SignInTicketBodyApiModel
import com.valvabex.api.authentication.model.login.toSessionModel
import com.valvabex.api.authentication.model.registration.InitiateRegistrationBodyApiModel
import com.valvabex.api.authentication.model.registration.RegistrationValidationErrorPathApiModel
import com.valvabex.api.authentication.model.registration.ResolveInitiateRegistrationStatusApiModel
import com.valvabex.api.authentication.model.registration.ResolveRegistrationStatusApiModel
import com.valvabex.core.resources.R as CoreR
import com.valvabex.data.registration.model.RegistrationStatus
import com.valvabex.data.registration.model.RegistrationValidationError
import com.valvabex.ui.core.pafTextOf
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

public class RegistrationRepositoryImpl(
    private val authenticationApi: AuthenticationApi
) : RegistrationRepository {

    /**
     * Both Pending variants fall through to the delay, while Success, Rejected, ValidationErrors
     * and Unknown return at once. In the worst case this makes 10 requests and 10 delays, about 30
     * seconds of waiting, because the delay also runs after the last pending attempt.
     */
    private suspend fun pollStatusAndSignIn(registrationId: String): RegistrationStatus {
        for (i in 0 until MAX_POLLING_ATTEMPTS) {
            val status = authenticationApi.getRegistrationStatus(registrationId)
            when (status) {
                is ResolveRegistrationStatusApiModel.SuccessStatus.Success -> {
                    return signIn(status.signInTicket)
                }
                is ResolveRegistrationStatusApiModel.SuccessStatus.Rejected -> {
                    // A rejection here reuses the message that toUiError gives the
                    // INTENTIONAL_REJECTION error code.
                    return RegistrationStatus.Error(pafTextOf(R.string.registration_error_intentional_rejection))
                }
                is ResolveRegistrationStatusApiModel.Pending -> Unit
                is ResolveRegistrationStatusApiModel.SuccessStatus.Pending -> Unit
                is ResolveRegistrationStatusApiModel.ValidationErrors -> {
                    // Unlike in register, validation errors at this stage are not reported per
                    // field; they collapse to the generic message.
                    return RegistrationStatus.Error(pafTextOf(CoreR.string.error_unknown))
                }
                is ResolveRegistrationStatusApiModel.Unknown -> {
                    return RegistrationStatus.Error(pafTextOf(CoreR.string.error_unknown))
                }
            }

            delay(POLLING_TIMEOUT)
        }
        // Reached only when every attempt came back pending, so a timeout is reported with the
        // generic unknown message.
        return RegistrationStatus.Error(pafTextOf(CoreR.string.error_unknown))
    }

    private suspend fun signIn(signInTicket: String): RegistrationStatus {

        val signInResult = authenticationApi.signIn(
            SignInTicketBodyApiModel(signInTicket)
        )
        // Only Success yields a session. ForbiddenStatus.Error passes the server's errorMessage
        // through, TermsNotAccepted gets a dedicated terms message, and every other variant gets
        // the generic unknown message.
        return when (signInResult) {
            is SignInStatusApiModel.Success -> {
                val sessionModel =
                    signInResult.accessRequirements.toSessionModel()
                RegistrationStatus.Success(
                    sessionModel
                )
            }
            is SignInStatusApiModel.ForbiddenStatus.Error -> RegistrationStatus.Error(
                pafTextOf(signInResult.errorMessage)
            )
            is SignInStatusApiModel.ForbiddenStatus.TermsNotAccepted -> RegistrationStatus.Error(
                pafTextOf(R.string.registration_terms_error)
            )
            is SignInStatusApiModel.Error -> RegistrationStatus.Error(
                pafTextOf(CoreR.string.error_unknown)
            )
            is SignInStatusApiModel.Unknown -> RegistrationStatus.Error(
                pafTextOf(CoreR.string.error_unknown)
            )
            is SignInStatusApiModel.ValidationErrors -> RegistrationStatus.Error(
                pafTextOf(CoreR.string.error_unknown)
            )
        }
    }

    /**
     * All four inputs go unchanged into a single initiate request; the terms flag is forwarded as
     * given and not checked here.
     */
    override suspend fun register(
        registrationTicket: String,
        email: String,
        phoneNumber: String,
        termsAndConditionsAccepted: Boolean
    ): RegistrationStatus {

        val registerResult = authenticationApi.initiateRegistration(
            InitiateRegistrationBodyApiModel(
                registrationTicket = registrationTicket,
                email = email,
                phoneNumber = phoneNumber,
                termsAndConditionsAccepted = termsAndConditionsAccepted
            )
        )
        // Only Success moves on to polling, and Forbidden maps its error code through toUiError.
        // ValidationErrors keeps one entry per server error, in order: PHONE_NUMBER and EMAIL
        // paths become field errors, UNKNOWN stays Unknown, and each carries the server message.
        return when (registerResult) {
            is ResolveInitiateRegistrationStatusApiModel.Success -> pollStatusAndSignIn(registerResult.id)
            is ResolveInitiateRegistrationStatusApiModel.Forbidden -> RegistrationStatus.Error(
                registerResult.errorCode.toUiError()
            )
            is ResolveInitiateRegistrationStatusApiModel.ValidationErrors -> RegistrationStatus.ValidationError(
                errors = registerResult.errors.map { validationError ->
                    when (validationError.path) {
                        RegistrationValidationErrorPathApiModel.PHONE_NUMBER -> RegistrationValidationError.PhoneNumber(
                            message = validationError.message
                        )
                        RegistrationValidationErrorPathApiModel.EMAIL -> RegistrationValidationError.Email(
                            message = validationError.message
                        )
                        RegistrationValidationErrorPathApiModel.UNKNOWN -> RegistrationValidationError.Unknown(
                            message = validationError.message
                        )
                    }
                }
            )
            is ResolveInitiateRegistrationStatusApiModel.Unknown -> RegistrationStatus.Error(
                pafTextOf(CoreR.string.error_unknown)
            )
        }
    }

    public companion object {
        public const val MAX_POLLING_ATTEMPTS: Int = 10
        public val POLLING_TIMEOUT = 3.seconds
    }
}
