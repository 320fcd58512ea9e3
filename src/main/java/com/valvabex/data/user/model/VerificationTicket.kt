package com.valvabex.data.user.model

/**
 * Gives the ticket string its own type, usually unboxed at runtime.
 */
@JvmInline
value class VerificationTicket(val ticket: String)
