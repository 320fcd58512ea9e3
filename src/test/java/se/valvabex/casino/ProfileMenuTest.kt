package se.valvabex.casino

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * The profile menu from the app's start, logged in: the player's balance, the money actions, the
 * inbox with its unread count, the menu and the footer the server gives, and the footer's About page.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileMenuTest {
    @Test
    fun profileMenu() = AppDriver().use { app ->
        app.logIn()
        app.click("Profile")
        // The balance shows formatted in Swedish (a non-breaking space between amount and currency).
        app.waitForText("300 kr")
        listOf("Deposit", "Withdraw", "Payment history", "Provide source of funds", "Personal details", "Log out")
            .forEach(app::waitForText)
        // The seeded inbox has one unread message.
        app.waitUntil("the inbox's unread count") { app.texts().windowed(2).any { it == listOf("Inbox", "1") } }
        app.waitForText("Licensed by the Swedish Gambling Authority. 18+")
        // The footer's About entry lists the libraries the app is built with, each with its licence.
        app.scrollTo("Show important links")
        app.click("Show important links")
        app.click("About the app")
        app.waitForText("Third-party libraries")
        app.waitForText("Activity")
        app.waitForText("The Apache Software License, Version 2.0")
    }
}
