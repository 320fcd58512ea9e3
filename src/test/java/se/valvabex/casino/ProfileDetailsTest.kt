package se.valvabex.casino

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * Personal details from the profile: the player's details, then a new e-mail address verified
 * with the code the server issued (a wrong code first shows its message); then the nickname a
 * game asks for (an invalid and a taken one show their messages).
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
