package com.valvabex.core.config

/**
 * Declares build and environment settings: debug flag, languages, user agent, store link, app
 * slug, version, a crash-reporting toggle and third-party client credentials.
 */
interface PafConfigEnvironment {
    val isDebug: Boolean
    val appLanguages: List<PafLanguage>
    val userAgent: String
    val googlePlayUrl: String
    val appSlug: String
    val versionName: String
    val versionCode: Int
    fun enableCrashlytics(): Boolean
    fun cloudFlareClientId(): String
    fun cloudFlareClientSecret(): String
    fun zendeskChannelId(): String
    val turnstileSiteKey: String
}
