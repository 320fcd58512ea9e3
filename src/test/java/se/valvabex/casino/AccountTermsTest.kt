package se.valvabex.casino

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * Sign-in answers that the terms are not accepted: the terms show, accepting them reaches the
 * server and the login completes; then the agreements pages read from the profile menu.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountTermsTest {
    @Test
    fun acceptTermsThenReadAgreements() = AppDriver().use { app ->
        app.server.state.termsAccepted = false
        app.setDepositLimits()
        app.openUsernameLogin()
        app.submitLogin()
        app.waitForText("You must be 18 or older to play.")
        app.click("Accept")
        app.waitUntil("the terms accepted on the server") { app.server.state.termsAccepted }
        app.click("Skip")
        app.waitUntil("the logged-in home", 60) { "Profile" in app.texts() }
        app.click("Profile")
        app.scrollTo("Terms and conditions")
        app.click("Terms and conditions")
        app.waitForText("You must be 18 or older to play.")
        app.click("Privacy policy")
        app.waitForText("We keep your data safe.")
        app.click("Data controllers")
        app.waitForText("The casino operator controls your data.")
        // The tags sit in a row that scrolls sideways.
        app.nodes().first { SemanticsProperties.HorizontalScrollAxisRange in it.config }.config[SemanticsActions.ScrollBy].action?.invoke(500f, 0f)
        app.click("Tracking policy")
        app.waitForText("We use analytics to improve the app.")
    }
}
