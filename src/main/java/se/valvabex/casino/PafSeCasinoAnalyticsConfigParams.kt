/*
 * Supplies the fields attached to analytics events: fixed site values, plus version, slug and
 * environment read once from the config environment at construction. It also holds two pieces of
 * changing state: the external player id, observed through a state flow that starts at null, and
 * the current screen name and class, which setScreen replaces together.
 */
package se.valvabex.casino

import com.valvabex.core.config.AnalyticsConfigParams
import com.valvabex.core.config.PafConfigEnvironment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The parameters sent with every analytics event of the app.
 */
class PafSeCasinoAnalyticsConfigParams(
    configEnvironment: PafConfigEnvironment,
) : AnalyticsConfigParams {
    private val externalPlayerId = MutableStateFlow<String?>(null)
    override val externalPlayerIdFlow: StateFlow<String?> = externalPlayerId.asStateFlow()

    override fun setExternalPlayerId(id: String) {
        externalPlayerId.value = id
    }

    override var screenName: String? = null
        private set
    override var screenClass: String? = null
        private set

    override fun setScreen(screenName: String, screenClass: String) {
        this.screenName = screenName
        this.screenClass = screenClass
    }

    override val siteName = "casino.example"
    override val currency = "SEK"
    override val siteBrand = "Paf"
    override val siteLayout = "app"
    override val siteLocale = "sv-SE"
    override val siteVersion = configEnvironment.versionName
    override val appSlug = configEnvironment.appSlug
    /**
     * Only the debug flag picks this label: true gives debug and false gives production.
     */
    override val siteEnvironment = if (configEnvironment.isDebug) "debug" else "production"
}
