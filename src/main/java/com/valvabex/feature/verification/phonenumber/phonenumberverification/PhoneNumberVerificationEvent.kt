/*
 * Defines the closed set of user events for the phone number verification screen: two preference
 * toggles carrying their new value, and one verification request with no data.
 */
package com.valvabex.feature.verification.phonenumber.phonenumberverification

sealed interface PhoneNumberVerificationEvent {

    data class NewsPreferenceChanged(val newNewsPreference: Boolean) : PhoneNumberVerificationEvent

    data class OfferPreferenceChanged(val newOfferPreference: Boolean) : PhoneNumberVerificationEvent

    data object PhoneNumberVerification : PhoneNumberVerificationEvent {
        override fun toString(): String {
            return "PhoneNumberVerification"
        }
    }
}
