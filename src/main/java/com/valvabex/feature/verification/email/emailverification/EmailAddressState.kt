/*
 * Pairs an email address with a flag for whether it is valid.
 */
package com.valvabex.feature.verification.email.emailverification

data class EmailAddressState(
    val address: String,
    val isValid: Boolean
)
