package se.valvabex.casino

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Instant
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * The inbox from the profile: the list, a message opened (its body in the web view, and it is
 * marked read) and closed with back (the inbox stays), then in edit mode one message deleted and
 * the other marked unread again; the profile's unread count follows each change.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileInboxTest {
    @Test
    fun inboxListOpenMarkAndDelete() = AppDriver().use { app ->
        val unread = { count: String -> app.texts().windowed(2).any { it == listOf("Inbox", count) } }
        app.logIn()
        app.click("Profile")
        app.waitUntil("one unread message") { unread("1") }

        app.click("Inbox")
        app.waitForText("Deposit received")
        app.click("Welcome")
        app.waitUntil("the message's body in the web view") { app.webHtml().any { "Play responsibly." in it } }
        app.waitUntil("the message marked read") { app.server.state.inbox.first { it["message_id"] == JsonPrimitive("m-1") }["is_opened"] == JsonPrimitive(true) }
        // Back closes the message alone; the inbox stays.
        app.back()
        app.waitUntil("the message closed") { "Close sheet" !in app.texts() }
        app.waitUntil("the inbox still shown") { "Deposit received" in app.texts() && "Payment history" !in app.texts() }
        app.leaveInbox()
        app.waitUntil("no unread message") { !unread("1") }

        app.click("Inbox")
        app.waitUntil("the inbox alone") { "Welcome" in app.texts() && "Payment history" !in app.texts() }
        // The edit button is the top bar's one action (an icon): the last button beside the title.
        val title = app.nodes().last { n -> n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } == listOf("Inbox") }
        generateSequence(title) { it.parent }.map { bar -> bar.clickables() }.first { it.size >= 2 }.last()
            .config[SemanticsActions.OnClick].action?.invoke()
        // Both are read now: the last row (Welcome) is deleted, the other marked unread.
        app.click("Delete")
        app.waitUntil("Welcome deleted") { "Welcome" !in app.texts() }
        app.click("Mark as unread")
        app.waitForText("Mark as read")
        app.leaveInbox()
        app.waitUntil("one unread message again") { unread("1") }

        // 40 more messages, older ones further down: the list pages them in, each once.
        app.server.state.inbox += (1..40).map { i ->
            (app.server.state.inbox.first() + mapOf("message_id" to JsonPrimitive("more-$i"), "subject" to JsonPrimitive("Message $i"), "published_at" to JsonPrimitive(Instant.parse("2020-01-01T00:00:00Z").minusSeconds(i * 60L).toString()))).toMutableMap()
        }
        app.click("Inbox")
        app.scrollInOrder("Message", 40)
    }

    /** Back from the inbox to the profile, then home and into the profile again (which loads it anew). */
    private fun AppDriver.leaveInbox() {
        back()
        waitUntil("the profile") { "Payment history" in texts() && "Deposit received" !in texts() }
        back()
        waitUntil("home") { "Payment history" !in texts() }
        click("Profile")
        waitForText("Payment history")
    }

    private fun SemanticsNode.clickables(): List<SemanticsNode> =
        listOfNotNull(takeIf { SemanticsActions.OnClick in config }) + children.flatMap { it.clickables() }
}
