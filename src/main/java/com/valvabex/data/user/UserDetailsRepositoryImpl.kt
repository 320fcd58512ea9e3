package com.valvabex.data.user

import com.valvabex.api.user.UserApi
import com.valvabex.api.user.model.GetUserApiModel
import com.valvabex.api.user.model.ResolveVerificationErrorCodeApiModel
import com.valvabex.api.user.model.UpdateUserApiModel
import com.valvabex.api.user.model.email.ResolveEmailVerificationApiModel
import com.valvabex.api.user.model.email.ResolveEmailVerificationRequestModel
import com.valvabex.api.user.model.email.VerifyEmailApiModel
import com.valvabex.api.user.model.email.VerifyEmailRequestModel
import com.valvabex.api.user.model.nickname.UpdateNicknameApiModel
import com.valvabex.api.user.model.nickname.UpdateNicknameRequestModel
import com.valvabex.api.user.model.phonenumber.ResolvePhoneNumberVerificationApiModel
import com.valvabex.api.user.model.phonenumber.ResolvePhoneNumberVerificationRequestModel
import com.valvabex.api.user.model.phonenumber.VerifyPhoneNumberApiModel
import com.valvabex.api.user.model.phonenumber.VerifyPhoneNumberRequestModel
import com.valvabex.data.user.model.GetUserDetails
import com.valvabex.data.user.model.ResolveVerificationError
import com.valvabex.data.user.model.UpdatedUserDetails
import com.valvabex.data.user.model.mapToRequestModel
import com.valvabex.data.user.model.UserDetailsError
import com.valvabex.data.user.model.mapToUserDetails
import com.valvabex.data.user.model.VerificationTicket
import com.valvabex.data.user.model.email.EmailVerify
import com.valvabex.data.user.model.email.mapToEmailVerify
import com.valvabex.data.user.model.email.ResolveEmailVerification
import com.valvabex.data.user.model.nickname.NicknameError
import com.valvabex.data.user.model.nickname.ResolveNicknameVerification
import com.valvabex.data.user.model.nickname.VerifyNicknameErrorCode
import com.valvabex.data.user.model.phonenumber.PhoneNumberVerify
import com.valvabex.data.user.model.phonenumber.mapToPhoneNumberVerify
import com.valvabex.data.user.model.phonenumber.ResolvePhoneNumberVerification

/**
 * Turns each UserApi response variant into a data-layer Success or Fail value.
 */
class UserDetailsRepositoryImpl(private val userApi: UserApi) : UserDetailsRepository {

    override suspend fun getUserDetails(): GetUserDetails =
        when (val userModel = userApi.getUser()) {
            is GetUserApiModel.Success -> GetUserDetails.Success(userModel.mapToUserDetails())
            // A single UNKNOWN is wrapped in a list so that callers iterating the errors always
            // see at least one entry.
            GetUserApiModel.Unknown -> GetUserDetails.Fail(listOf(UserDetailsError.UNKNOWN))
        }

    override suspend fun resolveEmailVerification(
        ticket: VerificationTicket,
        code: String,
        subscribeToNews: Boolean
    ): ResolveEmailVerification =
        when (val model = userApi.resolverEmailVerification(
            ticket.ticket,
            ResolveEmailVerificationRequestModel(code, subscribeToNews)
        )) {
            // An unexpected response variant falls to the else branch as Unknown with no message.
            // The phone variant of this branch supplies "Unknown error" instead.
            ResolveEmailVerificationApiModel.Success -> ResolveEmailVerification.Success
            is ResolveEmailVerificationApiModel.Forbidden ->
                ResolveEmailVerification.Fail(
                    when (model.errorCode) {
                        ResolveVerificationErrorCodeApiModel.TICKET_EXPIRED -> ResolveVerificationError.TicketExpired(
                            model.errorMessage
                        )
                        ResolveVerificationErrorCodeApiModel.INVALID_CODE -> ResolveVerificationError.InvalidCode(
                            model.errorMessage
                        )
                        ResolveVerificationErrorCodeApiModel.UNKNOWN -> ResolveVerificationError.Unknown(
                            model.errorMessage
                        )
                    }
                )
            else -> ResolveEmailVerification.Fail(ResolveVerificationError.Unknown())
        }

    /**
     * Offers is passed before news here, the reverse of this method's parameter order. The request
     * arguments are positional, so reordering them swaps which flag the server receives.
     */
    override suspend fun resolvePhoneNumberVerification(
        ticket: VerificationTicket,
        code: String,
        phoneNumber: String,
        subscribeToNews: Boolean,
        subscribeToOffers: Boolean
    ): ResolvePhoneNumberVerification =
        when (val model = userApi.resolvePhoneNumberVerification(
            ticket.ticket,
            ResolvePhoneNumberVerificationRequestModel(
                code,
                phoneNumber,
                subscribeToOffers,
                subscribeToNews
            )
        )) {
            ResolvePhoneNumberVerificationApiModel.Success -> ResolvePhoneNumberVerification.Success
            is ResolvePhoneNumberVerificationApiModel.Forbidden ->
                ResolvePhoneNumberVerification.Fail(
                    when (model.errorCode) {
                        ResolveVerificationErrorCodeApiModel.TICKET_EXPIRED -> ResolveVerificationError.TicketExpired(
                            model.errorMessage
                        )
                        ResolveVerificationErrorCodeApiModel.INVALID_CODE -> ResolveVerificationError.InvalidCode(
                            model.errorMessage
                        )
                        ResolveVerificationErrorCodeApiModel.UNKNOWN -> ResolveVerificationError.Unknown(
                            model.errorMessage
                        )
                    }
                )
            else -> ResolvePhoneNumberVerification.Fail(ResolveVerificationError.Unknown("Unknown error"))
        }

    /**
     * On success the nickname that was sent is returned, not a value read back from the server.
     */
    override suspend fun updateNickname(nickname: String): ResolveNicknameVerification =
        when (val model = userApi.updateNickname(UpdateNicknameRequestModel(nickname))) {
            is UpdateNicknameApiModel.Success -> ResolveNicknameVerification.Success(nickname)
            is UpdateNicknameApiModel.Unknown -> ResolveNicknameVerification.Fail(
                listOf(
                    NicknameError(
                        VerifyNicknameErrorCode.UNKNOWN,
                        null
                    )
                )
            )
            is UpdateNicknameApiModel.InvalidValue -> ResolveNicknameVerification.Fail(
                model.errors.map {
                    // Each server error becomes its own entry, so an InvalidValue with an empty
                    // errors list produces Fail with an empty list.
                    NicknameError(
                        VerifyNicknameErrorCode.INVALID_VALUE,
                        it.message
                    )
                }
            )
            is UpdateNicknameApiModel.NicknameAlreadyExists -> ResolveNicknameVerification.Fail(
                listOf(
                    NicknameError(
                        VerifyNicknameErrorCode.NICKNAME_ALREADY_EXISTS,
                        model.errorMessage
                    )
                )
            )
        }

    /**
     * Returns GetUserDetails so an update result is handled like a fetch. Success carries the user
     * details mapped from the update response.
     */
    override suspend fun updateUserDetails(updatedUserDetails: UpdatedUserDetails): GetUserDetails =
        when (val userModel =
            userApi.updateUser(updatedUserDetails.mapToRequestModel())) {
            is UpdateUserApiModel.Success -> GetUserDetails.Success(userModel.mapToUserDetails())
            is UpdateUserApiModel.UpdateUserApiErrorModel -> GetUserDetails.Fail(userModel.mapToUserDetailsError())
            UpdateUserApiModel.Unknown -> GetUserDetails.Fail(listOf(UserDetailsError.UNKNOWN))
        }

    override suspend fun verifyEmail(email: String): EmailVerify =
        with(userApi.verifyEmail(VerifyEmailRequestModel(email))) {
            // The with block makes the response the receiver, so mapToEmailVerify is called on the
            // Success value. Every other variant collapses to Fail and carries no detail.
            when (this) {
                is VerifyEmailApiModel.Success -> mapToEmailVerify()
                else -> EmailVerify.Fail
            }
        }

    override suspend fun verifyPhoneNumber(phoneNumber: String): PhoneNumberVerify =
        with(userApi.verifyPhoneNumber(VerifyPhoneNumberRequestModel(phoneNumber))) {
            // Same shape as verifyEmail. Only Success is mapped; everything else becomes Fail.
            when (this) {
                is VerifyPhoneNumberApiModel.Success -> mapToPhoneNumberVerify()
                else -> PhoneNumberVerify.Fail
            }
        }

    /**
     * valueOf throws IllegalArgumentException when a path name has no UserDetailsError constant of
     * exactly the same name, so the two enums must stay in step. Each API error becomes one entry,
     * so an empty errors list yields Fail with an empty list.
     */
    private fun UpdateUserApiModel.UpdateUserApiErrorModel.mapToUserDetailsError(): List<UserDetailsError> =
        this.errors.map { UserDetailsError.valueOf(it.path.name) }
}
