/*
 * BankID start flow, sent by constant name as QR or APP_LAUNCH.
 */
package com.valvabex.api.authentication.model.login.bankid

enum class BankidFlowApiModel {
    QR,
    APP_LAUNCH,
}
