/*
 * Backs both phone checks, using a regex for format and libphonenumber for real validity; the
 * libphonenumber instance is built once from the Context.
 */
package com.valvabex.core.validation.phonenumber

import android.content.Context
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import kotlin.text.Regex

class PhoneNumberValidatorImpl(
    context: Context,
) : PhoneNumberValidator {
    private val phoneNumberUtil: PhoneNumberUtil = PhoneNumberUtil.createInstance(context)

    override fun conformsToPhoneRegex(number: String): Boolean {
        // Allows an optional leading + and up to 11 digits, so empty input matches too.
        val regex = Regex("^\\+?[0-9]{0,11}$")
        return regex.matches(number)
    }

    override fun isValidPhoneNumber(number: String): Boolean {
        return try {
            // With no default region, input lacking a leading + fails to parse and yields false.
            val phoneNumber = phoneNumberUtil.parse(number, null)
            phoneNumberUtil.isValidNumber(phoneNumber)
        } catch (e: NumberParseException) {
            false
        }
    }
}
