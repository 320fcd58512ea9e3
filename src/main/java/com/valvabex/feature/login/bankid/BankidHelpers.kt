/*
 * Converts between the stored login method setting and LoginMethod in both directions, so a choice
 * can be saved and read back.
 */
package com.valvabex.feature.login.bankid

import com.valvabex.core.storage.PafAppSettings
import com.valvabex.feature.login.LoginMethod

fun PafAppSettings.LoginMethodSetting.toLoginMethod() = when (this) {
    PafAppSettings.LoginMethodSetting.BANK_ID -> LoginMethod.BankId
    PafAppSettings.LoginMethodSetting.BANK_ID_QR_CODE -> LoginMethod.BankIdQrCode
    PafAppSettings.LoginMethodSetting.USERNAME -> LoginMethod.Username
    PafAppSettings.LoginMethodSetting.BIOMETRIC -> LoginMethod.Biometric
    // NONE has no LoginMethod counterpart, so this function returns a nullable LoginMethod.
    PafAppSettings.LoginMethodSetting.NONE -> null
}

/**
 * The receiver is nullable so that having no method is stored as NONE; the two functions are
 * inverses of each other for every value.
 */
fun LoginMethod?.toLoginMethodSetting() = when (this) {
    is LoginMethod.BankId -> PafAppSettings.LoginMethodSetting.BANK_ID
    is LoginMethod.Biometric -> PafAppSettings.LoginMethodSetting.BIOMETRIC
    is LoginMethod.Username -> PafAppSettings.LoginMethodSetting.USERNAME
    is LoginMethod.BankIdQrCode -> PafAppSettings.LoginMethodSetting.BANK_ID_QR_CODE
    null -> PafAppSettings.LoginMethodSetting.NONE
}
