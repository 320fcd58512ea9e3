/*
 * Pending BankID status values, converted by BankIdStatusDetailsSerializer as annotated.
 */
package com.valvabex.api.authentication.model.login.bankid

import kotlinx.serialization.Serializable

@Serializable(BankIdStatusDetailsSerializer::class)
enum class BankidPendingStatusApiModel {
    START_BANKID,
    STARTED,
    USER_SIGN,
    UNKNOWN,
}
