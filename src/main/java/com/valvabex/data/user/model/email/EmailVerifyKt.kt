/*
 * Converts a successful API response into EmailVerify.Success by wrapping its ticket in
 * VerificationTicket and copying codePrefix unchanged.
 */
package com.valvabex.data.user.model.email

import com.valvabex.api.user.model.email.VerifyEmailApiModel
import com.valvabex.data.user.model.VerificationTicket

fun VerifyEmailApiModel.Success.mapToEmailVerify() =
    EmailVerify.Success(ticket = VerificationTicket(ticket), codePrefix = codePrefix)
