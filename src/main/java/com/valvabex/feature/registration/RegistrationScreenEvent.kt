/*
 * User actions from the registration screen: email edits, terms-checkbox toggles, and one
 * argument-free register request.
 */
package com.valvabex.feature.registration

sealed class RegistrationScreenEvent{
    data class OnEmailChanged(val email: String):RegistrationScreenEvent()
    data class OnTermsAcceptedChanged(val termsAccepted:Boolean):
        RegistrationScreenEvent()

    data  object OnRegister:RegistrationScreenEvent()
}
