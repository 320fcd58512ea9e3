package se.valvabex.casino

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * Logging in with BankID from the app's start: the order completes after one pending poll, the
 * gaming overview sheet shows over the logged-in home once the biometric offer is skipped, then logging out from the profile deletes
 * the session and opens the launch screen.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountBankIdLoginTest {
    @Test
    fun bankIdLoginReachesLoggedInHomeThenLogsOut() = AppDriver().use { app ->
        app.setDepositLimits()
        app.click("Log in")
        app.waitForText("Username")
        app.click("BankID")
        app.waitForText("Change login method")
        app.click("BankID")
        app.waitForText("Open the BankID app")
        app.waitUntil("a session after the BankID order completes") { app.server.state.sessions.isNotEmpty() }
        app.click("Skip")
        // The gaming overview sheet opens once the login is done.
        app.waitForText("Results in the last 12 months", 60)
        app.click("Close sheet")
        app.waitUntil("the gaming overview closed") { app.texts().none { it == "Close sheet" } }
        // Keep-alive: the logged-in app extends its session, which gets a second token.
        app.waitUntil("the session extended") { app.server.state.sessions.size >= 2 }
        app.click("Profile")
        app.click("Log out")
        app.waitForText("Log out?")
        app.click("Log out")
        app.waitUntil("the session deleted, with every token extend gave it") { app.server.state.sessions.isEmpty() }
        app.waitForText("Good to see you again.")
    }
}
