/*
 * Declares suspending calls that read user details and change the phone number, email, nickname
 * and other details, each returning its own model type.
 */
package com.valvabex.data.user

import com.valvabex.data.user.model.VerificationTicket
import com.valvabex.data.user.model.GetUserDetails
import com.valvabex.data.user.model.UpdatedUserDetails
import com.valvabex.data.user.model.email.EmailVerify
import com.valvabex.data.user.model.email.ResolveEmailVerification
import com.valvabex.data.user.model.nickname.ResolveNicknameVerification
import com.valvabex.data.user.model.phonenumber.PhoneNumberVerify
import com.valvabex.data.user.model.phonenumber.ResolvePhoneNumberVerification

interface UserDetailsRepository {

    suspend fun getUserDetails(): GetUserDetails

    suspend fun verifyPhoneNumber(phoneNumber: String): PhoneNumberVerify

    suspend fun verifyEmail(email: String): EmailVerify

    /**
     * Takes a VerificationTicket, a code and subscription flags, and, unlike the email variant,
     * also takes the phone number again.
     */
    suspend fun resolvePhoneNumberVerification(
        ticket: VerificationTicket,
        code: String,
        phoneNumber: String,
        subscribeToNews: Boolean,
        subscribeToOffers: Boolean,
    ): ResolvePhoneNumberVerification

    suspend fun resolveEmailVerification(
        ticket: VerificationTicket,
        code: String,
        subscribeToNews: Boolean,
    ): ResolveEmailVerification

    /**
     * Returns a verification-resolution type rather than GetUserDetails.
     */
    suspend fun updateNickname(nickname: String): ResolveNicknameVerification

    /**
     * Returns GetUserDetails, the same type as getUserDetails.
     */
    suspend fun updateUserDetails(updatedUserDetails: UpdatedUserDetails): GetUserDetails
}
