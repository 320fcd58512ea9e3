/*
 * Holds the state of a biometric enrollment dialog: whether enrollment happened, an error text,
 * and an optional settings Intent to launch.
 */
package com.valvabex.feature.login.bankid

import android.content.Intent
import com.valvabex.ui.core.PafTextResource

data class BiometricDialogEnrollUiState(
    val enrolled: Boolean,
    val error: PafTextResource,
    val openSettings: OpenSettings,
) {
    sealed class OpenSettings {
        data object Idle : OpenSettings()

        data class Settings(val intent: Intent) : OpenSettings()
    }
}
