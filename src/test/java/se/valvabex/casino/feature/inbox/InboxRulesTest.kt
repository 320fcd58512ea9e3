/*
 * Checks the inbox view model's read toggle, mark-as-unread and delete actions against FakeInbox.
 * FakeInbox is an in-memory repository that records every opened flag sent to updateMessage and
 * every deleted id, and it can be set to throw. Each action is called through a lambda on the
 * current ui state, and the state is read straight afterwards, with no looper idling.
 */
package se.valvabex.casino.feature.inbox

import android.app.Application
import androidx.paging.PagingData
import com.valvabex.api.inbox.model.InboxMessageId
import com.valvabex.core.id.MessageId
import com.valvabex.data.inbox.InboxRepository
import com.valvabex.data.inbox.model.InboxMessage
import com.valvabex.data.inbox.model.InboxMessageCategory
import com.valvabex.data.inbox.model.InboxMessageItem
import com.valvabex.data.inbox.model.InboxStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InboxRulesTest {

    /**
     * opened is the flag getMessage reports, so each toggle sees the result of the one before.
     * failing makes getMessage and deleteMessage throw IllegalStateException through check.
     */
    private class FakeInbox(var opened: Boolean, var failing: Boolean = false) : InboxRepository {
        val updates = mutableListOf<Boolean?>()
        val deleted = mutableListOf<InboxMessageId>()

        override fun getInbox(): Flow<PagingData<InboxMessageItem>> = emptyFlow()

        override suspend fun getStatus(): InboxStatus = InboxStatus.Success(totalMessages = 1, unreadMessages = 0)

        override suspend fun getMessage(messageId: InboxMessageId): InboxMessage {
            check(!failing) { "server down" }
            return InboxMessage(messageId, "Hi", InboxMessageCategory.MESSAGE, Instant.parse("2026-01-01T10:00:00Z"), opened, "<p>Hi</p>")
        }

        override suspend fun updateMessage(messageId: InboxMessageId, isOpened: Boolean?, isAccepted: Boolean?): InboxMessage {
            // Records the requested flag, null included, before it is applied.
            updates += isOpened
            // A null request keeps the current flag.
            opened = isOpened ?: opened
            // Answers through getMessage, so while failing is set the update throws too.
            return getMessage(messageId)
        }

        override suspend fun deleteMessage(messageId: InboxMessageId) {
            check(!failing) { "server down" }
            deleted += messageId
        }
    }

    private val id = MessageId("7")

    @Test
    fun `the read toggle flips the message's opened flag and mark as unread clears it`() {
        val inbox = FakeInbox(opened = false)
        val state = InboxViewModel(inbox).uiState

        // The message starts unopened, so the first toggle is expected to send true and the second
        // false. Mark as unread then sends false again, giving [true, false, false].
        state.value.onToggleReadStatus(id)
        state.value.onToggleReadStatus(id)
        state.value.onMarkAsUnread(id)

        assertEquals(listOf<Boolean?>(true, false, false), inbox.updates)
        assertFalse(state.value.actionLoading)
        assertNull(state.value.error)
    }

    @Test
    fun `a failed delete shows an error and frees the list for the next action`() {
        val inbox = FakeInbox(opened = true, failing = true)
        val state = InboxViewModel(inbox).uiState

        // The first delete throws in the fake; the test expects an error in the state and
        // actionLoading released.
        state.value.onRemove(id)
        assertNotNull(state.value.error)
        assertFalse(state.value.actionLoading)

        inbox.failing = false
        // check throws before the id is added, so only this second, successful delete is recorded.
        state.value.onRemove(id)
        assertEquals(listOf(id), inbox.deleted)
    }
}
