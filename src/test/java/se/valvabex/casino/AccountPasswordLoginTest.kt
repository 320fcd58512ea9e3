package se.valvabex.casino

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * Logging in with username and password from the app's start: a wrong password shows the
 * error message the server gives.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountPasswordLoginTest {
    @Test
    fun wrongPasswordShowsError() = AppDriver().use { app ->
        app.openUsernameLogin()
        app.type("Username", "anna")
        app.type("Password", "wrong")
        app.click("Log in")
        app.waitForText("Wrong username or password")
    }
}
