/*
 * Runs the whole app against the fake server with three post-login requirements switched on: an
 * unopened RADAR_POPUP inbox message, a source-of-wealth question and phone verification. After
 * the password login the test answers them in the order the screens come (source of wealth, then
 * phone, then the radar message). Before moving on it waits until the server state shows each
 * answer, and it ends on the logged-in home.
 */
package se.valvabex.casino

import kotlinx.serialization.json.JsonPrimitive
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * The post-login requirements other than the deposit limit: a radar message to accept, the source
 * of wealth to state and the phone number to verify; each reaches the server, then login completes.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountRequirementsTest {
    @Test
    fun requirementsThenLogsIn() = AppDriver().use { app ->
        val state = app.server.state
        // AccountDepositLimitRequirementTest has the deposit-limit requirement.
        app.setDepositLimits()
        // The inbox entry is unopened, so the app has a radar message to put in front of the
        // player after the other requirements.
        state.inbox += mutableMapOf(
            "message_id" to JsonPrimitive("m-radar"), "subject" to JsonPrimitive("Your play"), "category" to JsonPrimitive("RADAR_POPUP"),
            "published_at" to JsonPrimitive("2026-12-01T09:00:00Z"), "is_opened" to JsonPrimitive(false), "body" to JsonPrimitive("You played a lot this week."),
        )
        state.sourceOfWealthRequired = true
        state.phoneVerificationRequired = true
        app.openUsernameLogin()
        app.submitLogin()
        app.click("Skip")
        app.waitForText("Where does the money you play for come from?", 60)
        app.click("Salary")
        app.click("Save")
        app.waitUntil("the source of wealth saved") { !state.sourceOfWealthRequired }
        app.waitForText("Verify your phone number")
        app.click("Continue")
        app.waitUntil("a code sent") { state.verifications.isNotEmpty() }
        // The code is read from the server's single verification entry rather than typed by hand.
        val code = state.verifications.values.single().second
        // The field is found by a label built from the code's part before '-', followed by '-'.
        app.type(code.substringBefore('-') + "-", code)
        app.click("Verify your phone number")
        app.waitUntil("the phone number verified") { !state.phoneVerificationRequired }
        app.waitForText("Your play", 30)
        app.click("Accept")
        // Inbox values are JSON elements: a string prints quoted, hence the escaped "m-radar",
        // while a boolean prints bare.
        app.waitUntil("the radar message accepted") { state.inbox.any { it["message_id"]?.toString() == "\"m-radar\"" && it["is_accepted"]?.toString() == "true" } }
        app.waitUntil("the logged-in home", 60) { "Profile" in app.texts() }
    }
}
