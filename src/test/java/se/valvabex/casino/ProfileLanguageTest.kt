package se.valvabex.casino

import android.app.LocaleManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * The app's language from the profile's settings. The app starts in Swedish (its first supported
 * language); English is chosen there, then Swedish again. Each choice goes to the system's per-app
 * locales, and the activity is made anew in that language as on a device; the language menu names
 * the languages in it (the app has no Swedish strings, so its other texts stay as they are).
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileLanguageTest {
    @Test
    fun switchLanguage() = AppDriver().use { app ->
        app.logIn()
        app.applyAppLocales("sv-SE")
        app.click("Profile")
        app.click("Settings")
        app.waitForText("🇸🇪")
        app.click("Svenska")
        app.click("Engelska")
        app.applyAppLocales("en-SE")
        app.waitForText("🇬🇧")
        app.click("English")
        app.click("Swedish")
        app.applyAppLocales("sv-SE")
        app.waitForText("🇸🇪")
        app.waitForText("Svenska")
    }

    /**
     * Waits for the app's locales to start with [tag], then does what a device does when they
     * change: the configuration takes them and the activity is made anew.
     */
    private fun AppDriver.applyAppLocales(tag: String) {
        val locales = { controller.get().getSystemService(LocaleManager::class.java)!!.applicationLocales }
        waitUntil("the app's locales set to $tag") { locales()[0]?.toLanguageTag() == tag }
        RuntimeEnvironment.setQualifiers("+b+" + tag.replace('-', '+'))
        controller.configurationChange()
        // Robolectric's recreate leaves the new activity's window unadded.
        controller.visible()
        waitUntil("the activity made anew") { texts().isNotEmpty() }
    }
}
