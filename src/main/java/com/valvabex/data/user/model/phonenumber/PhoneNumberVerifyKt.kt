/*
 * Maps a successful phone verification API response to PhoneNumberVerify.Success, wrapping its
 * ticket in VerificationTicket and passing codePrefix through unchanged.
 */
package com.valvabex.data.user.model.phonenumber

import com.valvabex.api.user.model.phonenumber.VerifyPhoneNumberApiModel
import com.valvabex.data.user.model.VerificationTicket

fun VerifyPhoneNumberApiModel.Success.mapToPhoneNumberVerify() =
    PhoneNumberVerify.Success(ticket = VerificationTicket(ticket), codePrefix = codePrefix)
