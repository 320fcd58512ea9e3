/*
 * Three actions the code-verification screen reports: confirm, abort, or a newly entered code.
 */
package com.valvabex.feature.verification.codeverification

sealed interface CodeVerificationEvent {
    data object Confirm : CodeVerificationEvent

    data object Abort : CodeVerificationEvent

    data class VerificationCodeChanged(
        val newVerificationCode: String,
    ) : CodeVerificationEvent
}
