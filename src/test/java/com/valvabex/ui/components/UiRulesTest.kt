/*
 * Checks two UI rules under Robolectric: the alpha curve of the shimmer placeholder highlight, and
 * how PafMessageCollector shows messages with an action. emit suspends until the shown message is
 * answered, so the test runs it in async and polls the host state until the message appears. The
 * test then answers the message and awaits the emit. The action callbacks record their results in
 * order, so one list proves which answer each message produced.
 */
package com.valvabex.ui.components

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.valvabex.ui.components.loader.PlaceholderHighlight
import com.valvabex.ui.components.loader.shimmer
import com.valvabex.ui.components.message.MessageDuration
import com.valvabex.ui.components.message.PafMessageAction
import com.valvabex.ui.components.message.PafMessageActionResult
import com.valvabex.ui.components.message.PafMessageActionType
import com.valvabex.ui.components.message.PafMessageCollector
import com.valvabex.ui.components.message.PafMessageHostState
import com.valvabex.ui.components.message.pafMessageOf
import com.valvabex.ui.core.pafTextOf
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UiRulesTest {

    /**
     * The collector is given the application context, which it is passed alongside the host state.
     */
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun `shimmer alpha rises to full at its peak progress and falls back to zero`() {
        // The expected values fit a straight rise from 0 at progress 0 to 1 at 0.6 (0.3 gives
        // 0.5), then a straight fall to 0 at progress 1 (0.8 gives 0.2 / 0.4 = 0.5).
        val shimmer = PlaceholderHighlight.shimmer(progressForMaxAlpha = 0.6f)
        assertEquals(0.5f, shimmer.alpha(0.3f), 0.001f)
        assertEquals(1f, shimmer.alpha(0.6f), 0.001f)
        assertEquals(0.5f, shimmer.alpha(0.8f), 0.001f)
        assertEquals(0f, shimmer.alpha(1f), 0.001f)
    }

    @Test
    fun `a taken message action reports Action, a dismissed one Dismissed`() = runBlocking {
        val hostState = PafMessageHostState()
        val collector = PafMessageCollector(context, hostState)
        val outcomes = mutableListOf<Any?>()
        val action = PafMessageAction(pafTextOf("Undo"), PafMessageActionType.ACTION) { outcomes += it }

        // emit only returns once the message is answered, so awaiting it directly would block the
        // test before it could answer.
        val shown = async { collector.emit(pafMessageOf(pafTextOf("Saved"), action)) }
        // runBlocking runs on one thread, so the loop has to yield to let the async emit run far
        // enough to set the message.
        while (hostState.currentMessageData == null) yield()
        val visuals = hostState.currentMessageData!!.visuals
        assertEquals("Saved", visuals.message)
        assertEquals("Undo", visuals.actionLabel)
        // An ACTION-type action shows as a labelled button and brings no separate dismiss icon.
        assertFalse(visuals.withDismissAction)
        // An action makes the message stay until it is answered.
        assertEquals(MessageDuration.Indefinite, visuals.duration)
        // Performing the action ends the emit. Awaiting it means the callback has already run
        // before the next message is shown.
        hostState.currentMessageData!!.performAction()
        shown.await()

        // A DISMISS-type action is expected to show no label but to turn on the dismiss control
        // instead.
        val dismiss = PafMessageAction(pafTextOf("Close"), PafMessageActionType.DISMISS) { outcomes += it }
        val dismissed = async { collector.emit(pafMessageOf(pafTextOf("Gone"), dismiss)) }
        while (hostState.currentMessageData == null) yield()
        assertNull(hostState.currentMessageData!!.visuals.actionLabel)
        assertTrue(hostState.currentMessageData!!.visuals.withDismissAction)
        hostState.currentMessageData!!.dismiss()
        dismissed.await()

        // Each callback got the result matching how its message was answered, in the order they
        // were shown.
        assertEquals(listOf(PafMessageActionResult.Action, PafMessageActionResult.Dismissed), outcomes)
        // Once both messages are answered, nothing stays in the host.
        assertNull(hostState.currentMessageData)
    }
}
