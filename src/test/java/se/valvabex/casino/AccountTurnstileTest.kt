package se.valvabex.casino

import android.webkit.CookieManager
import java.net.URL
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Logging in with username and password when the server answers with the Cloudflare challenge
 * (after wrong passwords): the app shows the Turnstile page; once the page has its clearance
 * cookie and posts that it is done, the app logs in with the cookie.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowWebViewFeature::class, ShadowWebViewCompat::class])
class AccountTurnstileTest {
    @Test
    fun challengeThenTurnstileLogsIn() = AppDriver().use { app ->
        app.setDepositLimits()
        app.server.state.failedLogins = 3
        app.openUsernameLogin()
        app.submitLogin()
        app.waitUntil("the Turnstile page") { app.webHtml().any { "cf-turnstile" in it && "android.postMessage(\"TURNSTILE_COMPLETE\")" in it } }
        // The page plays out: Turnstile's check sets the clearance cookie for the site, then the page posts that it is done.
        val cookie = URL("${app.server.url}/turnstile").openConnection().getHeaderField("Set-Cookie")
        CookieManager.getInstance().setCookie(app.server.url, cookie)
        check(ShadowWebViewCompat.post("android", "TURNSTILE_COMPLETE"))
        app.click("Skip")
        app.waitUntil("the logged-in home", 60) { "Profile" in app.texts() }
    }
}
