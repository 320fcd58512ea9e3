/*
 * Result of completing email verification: Success holds no data, and Fail carries a
 * ResolveVerificationError.
 */
package com.valvabex.data.user.model.email

import com.valvabex.data.user.model.ResolveVerificationError

sealed interface ResolveEmailVerification {
    data object Success : ResolveEmailVerification

    data class Fail(
        val error: ResolveVerificationError
    ) : ResolveEmailVerification
}
