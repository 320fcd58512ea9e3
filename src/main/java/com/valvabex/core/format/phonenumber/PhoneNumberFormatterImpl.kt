package com.valvabex.core.format.phonenumber

import android.content.Context
import android.telephony.TelephonyManager
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.util.Locale

/**
 * Provides helper methods for formatting phone numbers.
 */
internal class PhoneNumberFormatterImpl(private val context: Context) : PhoneNumberFormatter {
    private val phoneNumberUtil = PhoneNumberUtil.createInstance(context)

    /**
     * An empty network ISO, such as when there is no network, also falls back to the default
     * region.
     */
    private fun getCountryIso(defaultRegion: PhoneNumberRegionDefaults): String = try {
        // Fetch country ISO based on SIM/Network
        (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkCountryIso
            .uppercase(Locale.ROOT)
            .ifEmpty { defaultRegion.countryCode }
    } catch (_: Exception) {
        // In case of failing to fetch the ISO, use default country ISO.
        defaultRegion.countryCode
    }

    override fun transformInitialZero(
        phoneNumber: String,
        defaultRegion: PhoneNumberRegionDefaults
    ): String = try {
        var formattedPhoneNumber = phoneNumber
        // Format the local number to international format: 0721234567 -> +46721234567
        if (formattedPhoneNumber.startsWith('0')) {
            // Because of the startsWith check, replaceFirst swaps only the leading zero for "+"
            // and the region's calling code.
            formattedPhoneNumber = formattedPhoneNumber.replaceFirst(
                "0",
                "+" + phoneNumberUtil.getCountryCodeForRegion(getCountryIso(defaultRegion))
            )
        }
        formattedPhoneNumber
    } catch (exception: Exception) {
        // On any failure, the number is returned exactly as it was passed in.
        phoneNumber
    }
}
