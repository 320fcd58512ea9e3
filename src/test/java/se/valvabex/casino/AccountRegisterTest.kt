package se.valvabex.casino

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * BankID answers that the person has no account: the registration form asks for phone, e-mail and
 * the terms; the registration is polled until it signs the new player in.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountRegisterTest {
    @Test
    fun bankIdRegisterThenSignedIn() = AppDriver().use { app ->
        app.server.state.bankidUnregistered = true
        app.setDepositLimits()
        app.click("Log in")
        app.waitForText("Username")
        app.click("BankID")
        app.waitForText("Change login method")
        app.click("BankID")
        app.waitForText("Welcome, Anna!", 30)
        app.type("Phone number (required)", "+46701234567")
        app.type("Email", "new@mail.example")
        app.click("Create account")
        app.waitForText("Accept the terms and conditions to continue.")
        // The terms switch.
        app.nodes().first { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action?.invoke()
        app.click("Create account")
        app.waitUntil("the logged-in home", 60) { "Profile" in app.texts() }
        assertEquals("+46701234567", app.server.state.player["phone_number"]?.toString()?.trim('"'))
    }
}
