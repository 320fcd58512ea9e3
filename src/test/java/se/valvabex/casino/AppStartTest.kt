package se.valvabex.casino

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start: the start-up checks run against the stubs/ server, the first-launch intro shows
 * over the home page, and the home page shows its blocks. Prints the texts and writes a screenshot
 * (target/app-start.png).
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @Test
    fun startsAndShowsHome() = AppDriver().use { app ->
        app.waitForText("Log in with BankID to play")
        app.back()
        app.waitForText("Popular games")
        println("Screen texts: ${app.texts()}")
        assertTrue(app.screenshot("app-start").length() > 0)
    }
}
