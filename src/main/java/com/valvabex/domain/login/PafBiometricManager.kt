/*
 * Reports biometric availability and runs a prompt whose outcome arrives through callbacks.
 */
package com.valvabex.domain.login

interface PafBiometricManager {

    fun biometricState(): BiometricState

    fun prompt(
        isBiometricActivated: Boolean,
        onSuccess: () -> Unit,
        onError: () -> Unit
    )
}
