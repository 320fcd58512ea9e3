/*
 * Holds optional payment details for a deposit account; every field is nullable and can be absent
 * independently.
 */
package com.valvabex.data.transaction.model.accounts.deposit

data class DepositAccountAttributes(
    val phoneNumber: String?,
    val email: String?,
    val cardNumber: String?,
    val cardHolder: String?,
    val cardType: String?,
    val expiryDate: String?,
    val iban: String?
)
