package com.valvabex.core.format.phonenumber

/**
 * Provides helper methods for formatting phone numbers.
 */
interface PhoneNumberFormatter {

    /**
     * Replaces a leading zero of the phone number with the international country calling code.
     * The region is taken from the network country ISO if available, else from [defaultRegion].
     * Example with region Sweden (+46): 0721234567 -> +46721234567
     */
    fun transformInitialZero(
        phoneNumber: String,
        defaultRegion: PhoneNumberRegionDefaults
    ): String
}
