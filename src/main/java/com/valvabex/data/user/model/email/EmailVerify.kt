/*
 * Outcome of starting email verification: Fail carries nothing, while Success carries a ticket and
 * a code prefix.
 */
package com.valvabex.data.user.model.email

import com.valvabex.data.user.model.VerificationTicket

sealed interface EmailVerify {
    data object Fail : EmailVerify

    data class Success(
        val ticket: VerificationTicket,
        val codePrefix: String
    ) : EmailVerify
}
