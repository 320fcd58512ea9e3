/*
 * Error codes for the BankID login flow, converted through SignicatErrorCodeSerializer as the
 * annotation names.
 */
package com.valvabex.api.authentication.model.login.bankid

import kotlinx.serialization.Serializable

@Serializable(SignicatErrorCodeSerializer::class)
enum class BankidErrorCodeApiModel {
    ACCOUNT_LOCKED,
    EXPIRED,
    CANCELLED,
    BANKID_SERVICE_ERROR,
    REGISTRATION_REQUIRED,
    UNKNOWN,
}
