package se.valvabex.casino

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** The app's start: the start-up checks run against the stubs/ server and the home page shows. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @Test
    fun startsAndShowsHome() = AppDriver().use { app ->
        app.waitUntil("the home page") { app.texts().isNotEmpty() }
        println("Screen texts: ${app.texts()}")
        assertTrue(app.screenshot("app-start").length() > 0)
    }
}
