/*
 * Holds the app settings kept in storage, serialized with kotlinx.serialization. Every field has a
 * default, so PafAppSettings() gives the first-run state.
 */
package com.valvabex.core.storage

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PafAppSettings(
    val loginMethod: LoginMethodSetting = LoginMethodSetting.NONE,
    val biometricToken: String = "",
    val biometricDeviceId: String = "",
    val firstLogin: Boolean = true
) {

    @Serializable
    enum class LoginMethodSetting {
        /**
         * SerialName fixes the stored text of each value, so renaming a constant does not change
         * what is read or written.
         */
        @SerialName("BankId")
        BANK_ID,

        @SerialName("BankIdQrCode")
        BANK_ID_QR_CODE,

        @SerialName("Username")
        USERNAME,

        @SerialName("Biometric")
        BIOMETRIC,

        @SerialName("None")
        NONE,
    }
}
