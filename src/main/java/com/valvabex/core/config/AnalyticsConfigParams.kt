package com.valvabex.core.config

import kotlinx.coroutines.flow.StateFlow

/**
 * Common analytics parameters and screen tracking state.
 */
interface AnalyticsConfigParams {

    /**
     * A StateFlow, so collectors always see the latest external player id, or null when none is
     * held.
     */
    val externalPlayerIdFlow: StateFlow<String?>

    /**
     * Tracking common analytics params
     */
    fun setExternalPlayerId(id: String)
    /**
     * Takes name and class in one call, so both are updated together.
     */
    fun setScreen(screenName: String, screenClass: String)
    val screenName: String?

    /**
     * Screen Class
     */
    val screenClass: String?

    /**
     * Site Name
     */
    val siteName: String

    /**
     * Currency
     */
    val currency: String

    /**
     * Site Brand
     */
    val siteBrand: String

    /**
     * Site Layout
     */
    val siteLayout: String

    /**
     * Site Language
     */
    val siteLocale: String

    /**
     * Site Version
     */
    val siteVersion: String

    /**
     * Site App Slug
     */
    val appSlug: String

    /**
     * Site Environment
     */
    val siteEnvironment: String
}
