/*
 * Closed set of biometric availability outcomes, where only EnrollNeeded carries data: a settings
 * Intent.
 */
package com.valvabex.domain.login

import android.content.Intent

sealed interface BiometricState {
    data object Unknown : BiometricState
    data object Unavailable : BiometricState
    data object Available : BiometricState
    data class EnrollNeeded(val settingsIntent: Intent) : BiometricState
}
