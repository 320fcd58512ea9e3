package com.valvabex.data.user.model

/**
 * Gives the ticket string its own type, usually unboxed at runtime.
 */
@JvmInline
value class VerificationTicket(val ticket: String) {
    // The ticket goes into the API's paths as this string.
    override fun toString(): String = ticket
}
