/*
 * Holds a deposit account's contact, card and IBAN details as nullable strings, serializable with
 * kotlinx.serialization.
 */
package com.valvabex.api.transaction.model.accounts.deposit

import kotlinx.serialization.Serializable

@Serializable
data class DepositAccountAttributesApiModel(
    val phoneNumber: String?,
    val email: String?,

    val cardNumber: String?,
    val cardHolder: String?,
    val cardType: String?,
    val expiryDate: String?,

    val iban: String?
)
