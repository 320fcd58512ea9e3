package se.valvabex.casino

import com.valvabex.core.config.PafConfigEnvironment
import com.valvabex.core.config.PafLanguage

/**
 * The app's settings as a release build has them: no debug logging, crash reports on.
 */
class PafSeCasinoConfigEnvironment : PafConfigEnvironment {
    override val isDebug = false
    override val appLanguages = listOf(PafLanguage.SE, PafLanguage.EN)
    override val appSlug = "PafSeCasino"
    override val versionName = "1.0.0"
    override val versionCode = 1

    /**
     * Sent by the API client and appended to the web views' own user agent.
     */
    override val userAgent = "$appSlug/$versionName (Android)"
    override val googlePlayUrl = "https://play.google.com/store/apps/details?id=se.valvabex.casino"

    override fun enableCrashlytics() = true

    // The Cloudflare Access service token is a secret that is not in the sources: empty, so no
    // access headers are sent.
    override fun cloudFlareClientId() = ""
    override fun cloudFlareClientSecret() = ""

    // Zendesk's channel key is the outside service's key and is not in the sources: a placeholder.
    override fun zendeskChannelId() = ""

    // Cloudflare Turnstile's site key is the outside service's key and is not in the sources: a
    // placeholder.
    override val turnstileSiteKey = ""
}
