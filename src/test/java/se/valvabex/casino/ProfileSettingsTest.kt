package se.valvabex.casino

import kotlinx.serialization.json.JsonPrimitive
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * Settings from the profile: the devices that log in with biometrics, one removed; biometrics
 * turned on for this device (it is listed) and off again. Then the source of funds the server
 * requires: its options and the document upload page.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileSettingsTest {
    @Test
    fun devicesAndSourceOfFunds() = AppDriver().use { app ->
        app.server.state.devices += listOf(
            "device_id" to "1b4e28ba-2fa1-11d2-883f-0016d3cca427", "display_name" to "Anna's tablet",
            "last_authenticated_at" to "2026-11-20T08:00:00Z", "token" to "t-1",
        ).associate { (k, v) -> k to JsonPrimitive(v) }.toMutableMap()
        app.logIn()
        app.click("Profile")
        app.click("Settings")
        app.click("Devices")
        app.waitForText("Anna's tablet")
        app.click("Remove device")
        app.waitForText("No devices use biometric login")
        // Biometrics on: this device is registered and listed; removing it turns them off again.
        app.click("Log in with biometrics on this device")
        app.waitUntil("this device listed") { "Remove device" in app.texts() && "Log in with biometrics on this device" !in app.texts() }
        app.click("Remove device")
        app.waitForText("Log in with biometrics on this device")
        app.waitForText("No devices use biometric login")

        // Source of funds (required): its options, then the document upload page.
        app.back()
        app.back()
        app.click("Provide source of funds")
        app.waitForText("Where does your money come from?")
        app.click("Upload documents")
        app.waitUntil("the option chosen") { app.texts().count { it == "Upload documents" } == 2 }
        app.click("Upload documents")
        app.waitForText("No documents chosen yet")
        app.waitForText("Choose a file")
    }
}
