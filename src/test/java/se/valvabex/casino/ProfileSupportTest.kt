package se.valvabex.casino

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import zendesk.messaging.android.MessagingActivity

/**
 * Customer support from the profile: its entry shows (the remote-config flag's default holds from
 * the start), and opening it shows the chat, logged in with the server's chatbot token (the
 * Zendesk stand-in's screen).
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileSupportTest {
    @Test
    fun customerSupportChat() = AppDriver().use { app ->
        app.logIn()
        app.click("Profile")
        app.click("Customer support")
        // The app starts the chat's activity; the device would show it.
        val chat = shadowOf(app.controller.get().application).nextStartedActivity
        assertEquals(MessagingActivity::class.java.name, chat.component?.className)
        val screen = Robolectric.buildActivity(MessagingActivity::class.java, chat).setup().get()
        val text = (screen.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as TextView).text
        assertTrue(text.toString(), "Logged in to customer support." in text)
    }
}
