package se.valvabex.casino

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * Logging in with username and password from the app's start: a wrong password shows the
 * error message the server gives; the right one then logs in.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountPasswordLoginTest {
    @Test
    fun wrongPasswordShowsErrorThenRightOneLogsIn() = AppDriver().use { app ->
        app.setDepositLimits()
        app.openUsernameLogin()
        app.submitLogin("wrong")
        app.waitForText("Wrong username or password")
        app.type("Password", "secret-1")
        app.click("Log in")
        app.click("Skip")
        app.waitUntil("the logged-in home", 60) { "Profile" in app.texts() }
    }
}
