/*
 * Wraps the message text for an expired verification.
 */
package com.valvabex.feature.verification.codeverification

/**
 * As a data class, equality compares the message text.
 */
data class ExpiredVerification(
    val message: String,
)
