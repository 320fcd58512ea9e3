/*
 * Pairs a verification ticket with the code prefix shown for it.
 */
package com.valvabex.feature.verification.email.emailverification

data class VerificationSuccess (
    val ticket: String,
    val verificationCodePrefix: String
)
