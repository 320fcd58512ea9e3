/*
 * Contract for two phone checks: a quick pattern match and full number validation.
 */
package com.valvabex.core.validation.phonenumber

interface PhoneNumberValidator {
    fun conformsToPhoneRegex(number: String): Boolean
    fun isValidPhoneNumber(number: String): Boolean
}
