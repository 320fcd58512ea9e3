/*
 * Classifies registration validation failures as phone number, email or unknown, with each variant
 * carrying its own message string.
 */
package com.valvabex.data.registration.model

sealed interface RegistrationValidationError {

    val message: String

    data class PhoneNumber(override val message: String) : RegistrationValidationError

    data class Email(override val message: String) : RegistrationValidationError

    data class Unknown(override val message: String) : RegistrationValidationError
}
