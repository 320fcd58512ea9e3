/*
 * Holds a withdrawal account's optional phone, email, card and IBAN details as a serializable data
 * class.
 */
package com.valvabex.api.transaction.model.accounts.withdrawal

import kotlinx.serialization.Serializable

/**
 * No property has a default, so by default decoding needs every key, though any value may be null.
 */
@Serializable
data class WithdrawalAccountAttributesApiModel(
    val phoneNumber: String?,
    val email: String?,
    val cardNumber: String?,
    val cardHolder: String?,
    val cardType: String?,
    val expiryDate: String?,
    val iban: String?,
)
