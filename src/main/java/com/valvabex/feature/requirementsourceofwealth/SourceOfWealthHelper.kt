package com.valvabex.feature.requirementsourceofwealth

/**
 * Central place for Source of Wealth form helper logic.
 */
object SourceOfWealthHelper {

    /**
     * Returns the help center URL for the given app.
     *
     * @param appSlug The app slug.
     * @return The help center URL.
     */
    fun getSupportLink(appSlug: String): String {
        // Only an exact, case-sensitive slug match selects the alternate help center; all other
        // slugs get the default.
        val baseUrl = if (appSlug == "PafSeCasino") "https://support.casino-se.example/hc/" else "https://support.casino.example/hc/"
        return baseUrl
    }
}
