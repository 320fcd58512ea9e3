package se.valvabex.casino

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Logged in, open a game: a launch the server forbids shows its message under the compliance bar. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LobbyGameLaunchTest {
    @Test
    fun forbiddenLaunchShowsItsMessage() = AppDriver().use { app ->
        app.logIn()
        // The seeded player has no nickname: the server forbids the launch (403 NICKNAME_MISSING).
        app.click("Star Fruits")
        app.waitForText("Nickname required")
        app.waitForText("Choose a nickname first")
        app.waitForText("Pause all gaming")
        app.waitForText("Set your gaming limits")
        // Game pause opens its web address in the device's browser.
        app.click("Game pause")
        assertEquals("https", shadowOf(app.controller.get()).nextStartedActivity.data?.scheme)
    }
}
