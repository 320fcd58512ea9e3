/*
 * Checks which headers PafSeCasinoCloudflareAccessHeaderProvider gives for a URL and its cookies.
 * For an app host it gives the service token's client id and secret, plus the CF_Authorization
 * cookie's value as cf-access-token, and leaves any other cookie out. For any other host it gives
 * nothing.
 */
package se.valvabex.casino

import android.app.Application
import com.valvabex.core.config.PafConfigEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CloudflareAccessRulesTest {
    /**
     * Delegation keeps the real environment and overrides only the two token values.
     */
    private val withToken = object : PafConfigEnvironment by PafSeCasinoConfigEnvironment() {
        override fun cloudFlareClientId() = "client-id"
        override fun cloudFlareClientSecret() = "client-secret"
    }

    @Test
    fun `the access token and session go to the app's own hosts only`() {
        val provider = PafSeCasinoCloudflareAccessHeaderProvider(withToken)
        val cookies = mapOf("CF_Authorization" to "session", "other" to "x")
        assertEquals(
            mapOf("CF-Access-Client-Id" to "client-id", "CF-Access-Client-Secret" to "client-secret", "cf-access-token" to "session"),
            provider.getAccessHeaders("https://app.casino.example/v1/menu", cookies),
        )
        // A payment provider's host, and a host whose name only contains the word casino, both get
        // an empty map.
        assertEquals(emptyMap<String, String>(), provider.getAccessHeaders("https://pay.provider.example/deposit", cookies))
        assertEquals(emptyMap<String, String>(), provider.getAccessHeaders("https://evilcasino.example/", cookies))
    }

    @Test
    fun `without a service token only the session is passed on`() {
        // The plain environment has no token here: no cookies gives no headers, and
        // CF_Authorization alone passes on as cf-access-token.
        val provider = PafSeCasinoCloudflareAccessHeaderProvider(PafSeCasinoConfigEnvironment())
        assertEquals(emptyMap<String, String>(), provider.getAccessHeaders("https://www.casino.example/", emptyMap()))
        assertEquals(
            mapOf("cf-access-token" to "session"),
            provider.getAccessHeaders("https://www.casino.example/", mapOf("CF_Authorization" to "session")),
        )
    }
}
