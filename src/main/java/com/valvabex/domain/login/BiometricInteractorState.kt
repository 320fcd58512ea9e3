/*
 * Models a biometric login flow as a closed set of states, carrying the access requirements,
 * settings intent, error text or terms tickets each step needs.
 */
package com.valvabex.domain.login

import android.content.Intent
import com.valvabex.core.storage.session.AccessRequirements
import com.valvabex.ui.core.PafTextResource

sealed class BiometricInteractorState {
    data object Idle : BiometricInteractorState()
    data object Pending : BiometricInteractorState()
    data class Complete(val accessRequirements: AccessRequirements) : BiometricInteractorState()
    data class OpenSettings(val intent: Intent) : BiometricInteractorState()
    data class Error(val message: PafTextResource) : BiometricInteractorState()
    data class AcceptTermsAndConditions(val acceptTermsTicket: String, val signinTicket: String) :
        BiometricInteractorState()

    val isComplete: Boolean
        get() = this is Complete
    /**
     * True for Pending, OpenSettings and AcceptTermsAndConditions; false for Idle, Complete and
     * Error.
     */
    val isLoadingState: Boolean
        get() = this !is Error && this !is Idle && this !is Complete
}
