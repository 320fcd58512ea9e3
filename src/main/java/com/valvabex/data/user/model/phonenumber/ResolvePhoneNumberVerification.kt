/*
 * Result of completing phone number verification, with the same shape as ResolveEmailVerification;
 * Fail carries the same ResolveVerificationError type.
 */
package com.valvabex.data.user.model.phonenumber

import com.valvabex.data.user.model.ResolveVerificationError

sealed interface ResolvePhoneNumberVerification {
    data object Success : ResolvePhoneNumberVerification

    data class Fail(
        val error: ResolveVerificationError
    ) : ResolvePhoneNumberVerification
}
