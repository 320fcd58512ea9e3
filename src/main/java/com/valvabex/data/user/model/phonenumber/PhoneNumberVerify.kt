/*
 * Outcome of starting phone number verification, shaped like EmailVerify: Fail is empty, and
 * Success holds a ticket and a code prefix.
 */
package com.valvabex.data.user.model.phonenumber

import com.valvabex.data.user.model.VerificationTicket

sealed interface PhoneNumberVerify {
    data object Fail : PhoneNumberVerify

    data class Success(
        val ticket: VerificationTicket,
        val codePrefix: String
    ) : PhoneNumberVerify
}
