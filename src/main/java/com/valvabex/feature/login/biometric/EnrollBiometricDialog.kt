/*
 * Either no enrollment dialog, or a shown dialog carrying an Intent.
 */
package com.valvabex.feature.login.biometric

import android.content.Intent

sealed class EnrollBiometricDialog {

    data object Idle: EnrollBiometricDialog()

    data class Show(val intent: Intent): EnrollBiometricDialog()
}
