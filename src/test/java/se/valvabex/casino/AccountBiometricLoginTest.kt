package se.valvabex.casino

import android.hardware.biometrics.BiometricManager
import kotlinx.serialization.json.JsonNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

/**
 * Biometric login from the app's start, on a device with an enrolled fingerprint (Robolectric's
 * biometric shadows): the offer after a password login registers this device with the server;
 * after logging out, the launch screen leads to the login, where the biometric prompt's success logs
 * in with the device's token.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountBiometricLoginTest {
    @Test
    fun enrolAfterPasswordLoginThenLogInWithBiometrics() = AppDriver().use { app ->
        Shadow.extract<ShadowBiometricManager>(app.controller.get().getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        app.setDepositLimits()
        app.openUsernameLogin()
        app.submitLogin()
        app.waitForText("Log in with biometrics?", 60)
        // A tap while a sheet still slides in is lost; each tap that lands registers a device: tap again only after
        // a tap has had time to reach the server.
        var polls = 0
        app.waitUntil("this device registered") {
            app.server.state.devices.isNotEmpty().also { if (!it && polls++ % 40 == 0) runCatching { app.click("OK", 1) } }
        }
        app.waitForText("Results in the last 12 months", 60)
        app.click("Close sheet")
        app.waitUntil("the gaming overview closed") { app.texts().none { it == "Close sheet" } }
        app.click("Profile")
        app.click("Log out")
        app.waitForText("Log out?")
        app.click("Log out")
        app.waitUntil("the session deleted") { app.server.state.sessions.isEmpty() }

        // Logged out, the launch screen opens again (its returning-player splash): its Log in button opens the login.
        app.waitForText("Good to see you again.")
        app.click("Log in")
        app.waitUntil("the biometric prompt") {
            (ShadowBiometricPrompt.getCurrentPrompt() != null).also { if (!it) runCatching { app.click("Biometrics", 1) } }
        }
        assertEquals(JsonNull, app.server.state.devices.single()["last_authenticated_at"])
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        app.waitForText("Results in the last 12 months", 60)
        app.click("Close sheet")
        app.waitUntil("the logged-in home") { app.texts().let { "Profile" in it && "Home" in it && "Close sheet" !in it } }
        assertTrue(app.server.state.sessions.isNotEmpty())
        app.waitUntil("the device's login recorded") { app.server.state.devices.single()["last_authenticated_at"] != JsonNull }
    }
}
