/*
 * Fallback regions; each countryCode is used when no network country ISO can be read.
 */
package com.valvabex.core.format.phonenumber

enum class PhoneNumberRegionDefaults(val countryCode: String) {
    SWEDEN("SE"),
    LATVIA("LV"),
    NORWAY("NO"),
    FINLAND("FI"),
    DENMARK("DK"),
    ALAND("AX")
}
