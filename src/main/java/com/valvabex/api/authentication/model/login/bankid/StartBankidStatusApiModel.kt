/*
 * Serializable model pairing a BankID auto-start token with its reference string.
 */
package com.valvabex.api.authentication.model.login.bankid

import kotlinx.serialization.Serializable

@Serializable
data class StartBankidStatusApiModel(
    val autoStartToken: String,
    val reference: String,
)
