/*
 * Models the result of turning on biometric login: plain success, or an error carrying the
 * device-registration error code.
 */
package com.valvabex.data.login.model

import com.valvabex.api.authentication.model.login.biometric.DeviceRegisterErrorCodeApiModel

sealed interface ActivateBiometricStatus {

    data object Success : ActivateBiometricStatus

    data class Error(val errorCode: DeviceRegisterErrorCodeApiModel) : ActivateBiometricStatus
}
