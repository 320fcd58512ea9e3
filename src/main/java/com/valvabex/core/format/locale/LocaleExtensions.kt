/*
 * Adds two Locale extension properties: a flag emoji built from a two-letter region chosen by the
 * language, and the localized language name with its first letter title-cased.
 */
package com.valvabex.core.format.locale

import java.util.Locale

val Locale.flagEmoji: String
    get() {
        // Only "en" and "sv" are mapped, so any other language gets the GB flag; "sv" gives "SE".
        val country = mapOf("en" to "GB", "sv" to "SE")[language] ?: "GB"
        // Shift each letter A-Z into the regional indicator symbol range
        val firstLetter = Character.codePointAt(country, 0) - 0x41 + 0x1F1E6
        val secondLetter = Character.codePointAt(country, 1) - 0x41 + 0x1F1E6
        return String(Character.toChars(firstLetter)) + String(Character.toChars(secondLetter))
    }

val Locale.friendlyDisplayName: String
    get() {
        var displayLanguage: String = displayLanguage
        if (displayLanguage.isNotEmpty()) {
            // Only the first character changes, title-cased by this locale's rules; an empty name
            // is returned as is.
            displayLanguage =
                displayLanguage[0].run { if (isLowerCase()) titlecase(this@friendlyDisplayName) else toString() } + displayLanguage.substring(
                    1
                )
        }
        return displayLanguage
    }
