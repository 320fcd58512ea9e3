package se.valvabex.casino

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * The lobby's jobs from the app's start against the stubs/ server, along one path: the home
 * page's hero text, another CMS page by its page link, a bingo game list page with its game.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LobbyJobsTest {
    @Test
    fun pagesByTheirLinks() = AppDriver().use { app ->
        app.waitForText("Log in with BankID to play")
        app.back()
        app.waitForText("Popular games")
        // The hero's rich text shows its markdown rendered.
        app.waitForText("New games every week.")

        app.scrollTo("Casino")
        app.click("Casino")
        app.waitForText("Top list")
        app.back()

        app.scrollTo("Bingo")
        app.click("Bingo")
        app.waitForText("Bingo rooms")
        app.waitForText("90 balls")
    }
}
