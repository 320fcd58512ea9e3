package se.valvabex.casino

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The self-test from the pause bar, logged in: every question answered, the server scores the answers. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ResponsibleSelfTestTest {
    @Test
    fun selfTest() = AppDriver().use { app ->
        app.logIn()
        app.click("Self-test")
        app.waitForText("Answer how often each was true in the last year.")
        app.click("Next")
        // Next waits for an answer; on the last question it sends them all.
        listOf("Sometimes", "Often", "Often").forEachIndexed { i, answer ->
            app.waitForText("Question ${i + 1} of 3")
            app.click(answer)
            app.click("Next")
        }
        // 1 + 2 + 2 = 5 points: the seed's medium risk band.
        app.waitForText("Medium risk")
        app.waitForText("Think about setting limits.")
        assertEquals("MEDIUM", app.server.state.risk)
        // The result's help link opens its web address in the device's browser.
        app.click("SEARCH HELP >")
        assertEquals("https", shadowOf(app.controller.get()).nextStartedActivity.data?.scheme)
    }
}
