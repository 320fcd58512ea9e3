/*
 * Ways that resolving a verification can fail, each with a message, which is empty by default for
 * Unknown.
 */
package com.valvabex.data.user.model

sealed class ResolveVerificationError(open val message: String) {
    data class InvalidCode(override val message: String) : ResolveVerificationError(message)
    data class TicketExpired(override val message: String) : ResolveVerificationError(message)
    data class Unknown(override val message: String = "") : ResolveVerificationError(message)
}
