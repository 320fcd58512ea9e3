/*
 * Checks whether biometric authentication is possible and shows a biometric prompt, getting its
 * BiometricManager, BiometricPrompt and strings from functions passed in and called afresh on each
 * use. biometricState turns the manager's result code into a BiometricState and attaches a
 * settings intent when nothing is enrolled. prompt wraps the caller's two callbacks in an
 * AuthenticationCallback, builds the prompt with it and starts authentication. Both use one
 * authenticator class fixed once in the companion object.
 */
package com.valvabex.feature.login.biometric

import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricPrompt
import com.valvabex.domain.login.BiometricState
import com.valvabex.domain.login.PafBiometricManager
import com.valvabex.feature.login.R

internal class PafBiometricManagerImpl(
    private val onCreatePrompt: (BiometricPrompt.AuthenticationCallback) -> BiometricPrompt,
    private val onCreateManager: () -> BiometricManager,
    private val getString: (resId: Int) -> String,
) : PafBiometricManager {

    companion object {
        /**
         * API 30 and later require strong biometrics, while older versions accept weak ones.
         */
        private val allowedAuthenticators =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                BIOMETRIC_STRONG
            } else {
                BIOMETRIC_WEAK
            }
    }

    /**
     * Check biometric state.
     */
    override fun biometricState(): BiometricState {
        val biometricManager = onCreateManager()
        // Any result code not listed here falls to Unknown rather than Unavailable.
        return when (biometricManager.canAuthenticate(allowedAuthenticators)) {
            BiometricManager.BIOMETRIC_SUCCESS -> BiometricState.Available
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE,
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE,
            BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED,
            BiometricManager.BIOMETRIC_STATUS_UNKNOWN -> BiometricState.Unavailable
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                // ACTION_BIOMETRIC_ENROLL exists only from API 30, so older versions open the
                // general security settings instead.
                val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // Prompts the user to create credentials that your app accepts.
                    val enrollIntent =
                        Intent(Settings.ACTION_BIOMETRIC_ENROLL).apply {
                            // Tells the enroll screen which biometric class must be enrolled to
                            // pass this same check.
                            putExtra(
                                Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                                allowedAuthenticators
                            )
                        }
                    enrollIntent
                } else {
                    Intent(Settings.ACTION_SECURITY_SETTINGS)
                }
                BiometricState.EnrollNeeded(intent)
            }
            BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED -> BiometricState.Unavailable
            else -> BiometricState.Unknown
        }
    }

    override fun prompt(
        isBiometricActivated: Boolean,
        onSuccess: () -> Unit,
        onError: () -> Unit
    ) {
        val promptCallback: BiometricPrompt.AuthenticationCallback =
            object : BiometricPrompt.AuthenticationCallback() {
                // errorCode is ignored, so a user cancel, the negative button and lockout all
                // reach onError alike; onAuthenticationFailed is not overridden, so a single
                // failed match leaves the prompt open.
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    onError()
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    onSuccess()
                }
            }
        val biometricPrompt = onCreatePrompt(promptCallback)

        // The description depends on whether biometrics is already activated.
        val description =
            if (isBiometricActivated) {
                getString(R.string.biometric_prompt_description_activated)
            } else {
                getString(R.string.biometric_prompt_description_enroll)
            }
        // A negative button text is required because the allowed authenticators exclude device
        // credential; build() would throw without it.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setAllowedAuthenticators(allowedAuthenticators)
            .setTitle(getString(R.string.biometric_prompt_title))
            .setDescription(description)
            .setNegativeButtonText(getString(com.valvabex.core.resources.R.string.action_cancel))
            .build()

        // Returns at once; the outcome arrives later on promptCallback.
        biometricPrompt.authenticate(promptInfo)
    }
}
