/*
 * Declares the suspending calls for the user profile: reading the user, updating the profile and
 * nickname, and starting and resolving email and phone-number verification. Each call takes an
 * optional request model and returns its own API model. The two resolve calls also take a ticket
 * string.
 */
package com.valvabex.api.user

import com.valvabex.api.user.model.GetUserApiModel
import com.valvabex.api.user.model.UpdateUserApiModel
import com.valvabex.api.user.model.UpdateUserRequestModel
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

interface UserApi {

    /**
     * Takes no arguments. The result is either Unknown or Success carrying the profile fields.
     */
    suspend fun getUser(): GetUserApiModel

    suspend fun updateUser(
        updateUserRequestModel: UpdateUserRequestModel?
    ): UpdateUserApiModel

    suspend fun updateNickname(
        updateNicknameRequestModel: UpdateNicknameRequestModel?
    ): UpdateNicknameApiModel

    suspend fun verifyEmail(
        verifyEmailRequestModel: VerifyEmailRequestModel?
    ): VerifyEmailApiModel

    /**
     * The ticket is a separate argument from the body, so an implementation receives it even when
     * the body is null.
     */
    suspend fun resolverEmailVerification(
        ticket: String,
        resolveEmailVerificationRequestModel: ResolveEmailVerificationRequestModel?
    ): ResolveEmailVerificationApiModel

    suspend fun verifyPhoneNumber(
        verifyPhoneNumberRequestModel: VerifyPhoneNumberRequestModel?
    ): VerifyPhoneNumberApiModel

    /**
     * Has the same shape as resolverEmailVerification, applied to phone numbers.
     */
    suspend fun resolvePhoneNumberVerification(
        ticket: String,
        resolvePhoneNumberVerificationRequestModel: ResolvePhoneNumberVerificationRequestModel?
    ): ResolvePhoneNumberVerificationApiModel
}
