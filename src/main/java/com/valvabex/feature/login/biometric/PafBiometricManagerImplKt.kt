/*
 * Builds a PafBiometricManager for the current Compose screen, wiring its implementation to the
 * hosting activity for prompts, the system biometric manager and string lookup.
 */
@file:JvmName("PafBiometricManagerImplKt")

package com.valvabex.feature.login.biometric

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.valvabex.core.navigation.findActivity
import com.valvabex.domain.login.PafBiometricManager

@Composable
fun rememberBiometricManager(): PafBiometricManager {
    val context = LocalContext.current
    val activity = findActivity(context)

    // BiometricPrompt needs a FragmentActivity host, so any other activity, or a null result,
    // fails during composition.
    if (activity !is FragmentActivity) {
        throw IllegalStateException("BiometricPresenter must be used in a FragmentActivity")
    }

    // Keyed on activity: recomposition reuses the instance, and a new activity builds a new one.
    return remember(activity) {
        PafBiometricManagerImpl(
            onCreatePrompt = { callback ->
                BiometricPrompt(
                    activity,
                    ContextCompat.getMainExecutor(activity),
                    callback
                )
            },
            onCreateManager = { BiometricManager.from(activity) },
            getString = { activity.getString(it) }
        )
    }
}
