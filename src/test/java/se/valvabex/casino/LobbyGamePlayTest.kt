package se.valvabex.casino

import kotlinx.serialization.json.JsonPrimitive
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** Logged in with a nickname, open a game and launch it: its page plays in the game web view under the compliance bar. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LobbyGamePlayTest {
    @Test
    fun launchAndPlayAGame() = AppDriver().use { app ->
        app.server.state.player["nickname"] = JsonPrimitive("anna_s")
        app.logIn()
        app.click("Star Fruits")
        // The launch's page frames the game provider's page (the stand-in at /game/<slug>).
        app.waitUntil("the game's page in the game web view") {
            app.webHtml().any { "${app.server.url}/game/star-fruits" in it }
        }
        // The session time and the pause bar show while playing.
        app.waitForText("00:0")
        app.waitForText("Pause all gaming")
    }
}
