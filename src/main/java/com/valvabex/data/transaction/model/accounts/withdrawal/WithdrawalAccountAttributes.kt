/*
 * Holds the payout details for a withdrawal account; every field is nullable, so any subset may be
 * present.
 */
package com.valvabex.data.transaction.model.accounts.withdrawal

data class WithdrawalAccountAttributes(
    val phoneNumber: String?,
    val email: String?,
    val cardNumber: String?,
    val cardHolder: String?,
    val cardType: String?,
    val expiryDate: String?,
    val iban: String?,
)
