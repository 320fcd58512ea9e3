package se.valvabex.casino

import java.time.Instant
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** Logged in, the Sports page's betting block launches its client in its web view; with betting frozen it shows why not. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LobbyBettingTest {
    @Test
    fun bettingBlockLaunchesItsClient() = AppDriver().use { app ->
        app.logIn()
        app.click("Expand")
        app.click("Sports")
        app.waitUntil("the betting client in its web view") { "${app.server.url}/kambi" in app.webUrls() }

        app.server.state.freezes["BETTING"] = Instant.now().plusSeconds(3600)
        app.click("Expand")
        app.click("Sports")
        app.waitForText("Not allowed")
        app.waitForText("Betting is frozen")
    }
}
