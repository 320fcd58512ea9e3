package se.valvabex.casino

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * Personal details from the profile: the player's details, then a new e-mail address verified
 * with the code the server issued (a wrong code first shows its message), then a new phone number
 * the same way; the details show each; then the nickname a game asks for (an invalid and a taken
 * one show their messages).
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileDetailsTest {
    @Test
    fun detailsEmailAndNickname() = AppDriver().use { app ->
        app.logIn()
        app.click("Profile")
        app.click("Personal details")
        listOf("Anna Svensson", "Storgatan 1", "+46 70 123 45 67", "anna@example.com").forEach(app::waitForText)

        // The e-mail row's edit button is the second "Change".
        app.click("Change")
        app.waitForText("Change e-mail")
        app.type("Change e-mail", "anna.new@example.com")
        app.click("Continue")
        app.waitForText("Enter the code we sent to anna.new@example.com")
        val code = app.server.state.verifications.values.single().second
        // The field holds the code's prefix ("AB-"); the player types the whole code over it.
        val wrong = code.dropLast(1) + (code.last().digitToInt() + 1) % 10
        app.type(code.take(3), wrong)
        app.click("Confirm")
        app.waitForText("Wrong code")
        app.type(wrong, code)
        app.click("Confirm")
        app.waitUntil("the new address in the details") { "anna.new@example.com" in app.texts() && "Confirm" !in app.texts() }

        // The phone number's edit button is the first "Change".
        generateSequence(app.nodes().first { "Change" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }) { it.parent }
            .first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action?.invoke()
        // The form shows the current number once loaded (it replaces what was typed before).
        app.waitForText("+46701234567")
        app.type("Verify your phone number", "+46701112233")
        app.click("Continue")
        app.waitForText("Enter the code we sent to +46701112233")
        val phoneCode = app.server.state.verifications.values.single().second
        app.type(phoneCode.take(3), phoneCode)
        app.click("Verify your phone number")
        app.waitUntil("the new number in the details") { "+46 70 111 22 33" in app.texts() && "Close sheet" !in app.texts() }

        // A game asks for a nickname first: an invalid one and a taken one show the server's
        // messages, a free one is saved and the game opens.
        app.back()
        app.waitForText("Payment history")
        app.back()
        app.click("Star Fruits")
        app.click("Set nickname")
        app.type("Create a nickname", "x!")
        app.click("Save")
        app.waitForText("3 to 20 letters, digits or _")
        app.type("Create a nickname", "lucky")
        app.click("Save")
        app.waitForText("Taken")
        app.type("Create a nickname", "anna_s")
        app.click("Save")
        app.waitUntil("the game opened") { app.webHtml().any { "/game/star-fruits" in it } }
    }
}
