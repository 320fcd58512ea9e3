package se.valvabex.casino

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The login reminder, when set: it follows the gaming overview after login, up on the screen, and
 * Continue playing closes it.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ResponsibleLoginReminderTest {
    @Test
    fun loginReminder() = AppDriver().use { app ->
        app.server.state.reminders = JsonObject(app.server.state.reminders + ("after_login" to JsonPrimitive(true)))
        app.logIn(closeOverview = false)
        app.waitForText("Results in the last 12 months")
        app.click("Close sheet")
        // The reminder's sheet comes up: its title within its window, not only composed below the edge.
        app.waitUntil("the login reminder shown") {
            app.nodes().any { n ->
                n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Welcome back" } &&
                    n.boundsInRoot.bottom <= generateSequence(n) { it.parent }.last().size.height
            }
        }
        // The advice opens the web site's responsible gaming page in the device's browser.
        app.click("Advice on responsible gaming")
        assertEquals("${System.getProperty("paf.server.url")}/responsible-gaming", shadowOf(app.controller.get()).nextStartedActivity.dataString)
        app.click("Continue playing")
        app.waitUntil("the login reminder closed") { app.texts().none { it == "Welcome back" } }
    }
}
