/*
 * Carries the ticket string and code prefix after a successful verification.
 */
package com.valvabex.feature.verification.phonenumber.phonenumberverification

data class VerificationSuccess(val ticket: String, val verificationCodePrefix: String)
