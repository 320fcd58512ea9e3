/*
 * Groups fixed analytics parameter values under one sealed interface, so every enum constant
 * exposes its string through value, for example BANKID_QR gives "bankid_qr".
 */
package com.valvabex.core.analytics

sealed interface PafAnalyticsParamValue {
    val value: String

    enum class LoginMethod(override val value: String) : PafAnalyticsParamValue {
        BANKID(value = "bankid"),
        BANKID_QR(value = "bankid_qr"),
        USERNAME_PASSWORD(value = "username_password"),
        BIOMETRIC(value = "biometric")
    }

    enum class LoginType(override val value: String) : PafAnalyticsParamValue {
        MANUAL(value = "manual"),
        AUTOMATIC(value = "automatic")
    }
}
