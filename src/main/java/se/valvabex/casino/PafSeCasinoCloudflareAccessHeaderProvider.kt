package se.valvabex.casino

import android.net.Uri
import com.valvabex.api.core.cloudflare.CloudflareAccessHeaderProvider
import com.valvabex.core.config.PafConfigEnvironment

/**
 * For the app's own hosts only: sends the Cloudflare Access service token when the environment has
 * one, and passes on an Access session the originating request holds as a cookie.
 */
class PafSeCasinoCloudflareAccessHeaderProvider(
    private val configEnvironment: PafConfigEnvironment,
) : CloudflareAccessHeaderProvider {
    private val appHost = PafSeCasinoServerEnvironment().host()

    override fun getAccessHeaders(
        url: String,
        cookies: Map<String, String>,
    ): Map<String, String> = buildMap {
        val host = Uri.parse(url).host ?: return@buildMap
        if (host != appHost && !host.endsWith(".$appHost")) return@buildMap
        val clientId = configEnvironment.cloudFlareClientId()
        val clientSecret = configEnvironment.cloudFlareClientSecret()
        if (clientId.isNotEmpty() && clientSecret.isNotEmpty()) {
            put("CF-Access-Client-Id", clientId)
            put("CF-Access-Client-Secret", clientSecret)
        }
        cookies["CF_Authorization"]?.let { put("cf-access-token", it) }
    }
}
