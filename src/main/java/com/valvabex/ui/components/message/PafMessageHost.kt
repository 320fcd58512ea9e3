/*
 * Shows queued messages as a bar at the screen. PafMessageCollector resolves each incoming
 * PafMessage to plain strings and waits in hostState.showMessage for a result. It then maps that
 * result onto the message's own action callback. PafMessageHost draws hostState's current message
 * with a crossfade and runs a timer that dismisses the message once its duration has passed.
 * PafSnackbar is a bar that a host's content can draw. Its action label calls performAction and
 * its dismiss icon calls dismiss.
 */
package com.valvabex.ui.components.message

import android.content.Context
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.getString
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import com.valvabex.ui.theme.color.LocalPafContentColor
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * How long a message stays on screen; an Indefinite one stays until it is acted on or dismissed.
 */
enum class MessageDuration(internal val millis: Long) {
    /**
     * These millis are the auto-dismiss delays that PafMessageHost waits: 4 s for Short and 10 s
     * for Long.
     */
    Short(4_000L),
    Long(10_000L),
    /**
     * The host never waits on this value, because it skips the timer for Indefinite.
     */
    Indefinite(kotlin.Long.MAX_VALUE),
}

/**
 * Shows the current message of [hostState] through [content] and dismisses it when its duration
 * has passed.
 */
@Composable
fun PafMessageHost(
    hostState: PafMessageHostState,
    modifier: Modifier = Modifier,
    content: @Composable (MessageData) -> Unit = ComposableSingletonsPafMessageHostKt.lambda1,
) {
    val current = hostState.currentMessageData
    // The effect is keyed on the current message. When the message changes or goes away, the
    // pending delay is cancelled, and a fresh one starts for the next message.
    LaunchedEffect(current) {
        if (current != null && current.visuals.duration != MessageDuration.Indefinite) {
            delay(current.visuals.duration.millis)
            current.dismiss()
        }
    }
    // The null state draws nothing, so hiding a message fades the bar out instead of removing it
    // at once.
    Crossfade(targetState = current, modifier = modifier, label = "message") { message ->
        if (message != null) content(message)
    }
}

/**
 * A message bar: the text, then the action label and the dismiss icon when the message has them.
 */
@Composable
fun PafSnackbar(
    message: MessageData,
    modifier: Modifier = Modifier,
) {
    // The content colour covers the whole row, so the text and the dismiss icon inherit it. The
    // action label sets its own colour instead.
    CompositionLocalProvider(LocalPafContentColor provides SnackbarDefaults.contentColor) {
        // The first padding sits outside the background and the xl padding inside it. This insets
        // the bar from its container and the content from the bar's edges.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(PafTheme.spacing.medium)
                .heightIn(min = SnackbarTokens.SingleLineContainerHeight)
                .background(SnackbarDefaults.color, SnackbarDefaults.shape)
                .padding(horizontal = PafTheme.spacing.xl),
            horizontalArrangement = Arrangement.spacedBy(PafTheme.spacing.medium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1 gives the text all the width that the label and icon leave, which pushes
            // them to the end.
            PafText(
                text = pafTextOf(message.visuals.message),
                modifier = Modifier.weight(1f),
                style = PafTheme.typography.regular,
            )
            // Only a message shown with an actionLabel gets the tappable label.
            message.visuals.actionLabel?.let { label ->
                PafText(
                    text = pafTextOf(label),
                    modifier = Modifier.clickable(role = Role.Button) { message.performAction() },
                    color = SnackbarDefaults.actionContentColor,
                    style = PafTheme.typography.regularSemibold,
                )
            }
            if (message.visuals.withDismissAction) {
                Box(modifier = Modifier.clickable(role = Role.Button) { message.dismiss() }) {
                    CompositionLocalProvider(
                        LocalPafContentColor provides SnackbarDefaults.dismissActionContentColor,
                        content = ComposableSingletonsPafMessageKt.lambda1,
                    )
                }
            }
        }
    }
}

/**
 * Shows each [PafMessage] in [hostState], one at a time, and hands the outcome to the message's
 * action: [PafMessageActionResult.Action] when its action was taken, else
 * [PafMessageActionResult.Dismissed].
 */
class PafMessageCollector(
    private val context: Context,
    private val hostState: PafMessageHostState,
) : FlowCollector<PafMessage> {
    /**
     * Text and label are resolved against context here, so the host state only ever holds strings.
     */
    override suspend fun emit(value: PafMessage) {
        val action = value.action
        // An ACTION-type action supplies the label and a DISMISS-type one the dismiss icon. A null
        // action gives neither.
        val result = hostState.showMessage(
            message = value.message.getString(context),
            actionLabel = action?.takeIf { it.type == PafMessageActionType.ACTION }?.actionText?.getString(context),
            withDismissAction = action?.type == PafMessageActionType.DISMISS,
            duration = value.duration,
        )
        // The when covers both results, so every outcome maps to one of the two action results.
        val outcome = when (result) {
            MessageResult.ActionPerformed -> PafMessageActionResult.Action
            MessageResult.Dismissed -> PafMessageActionResult.Dismissed
        }
        // With no action the outcome is dropped. Otherwise the callback runs after showMessage
        // returns, even for a DISMISS-type action.
        action?.action?.invoke(outcome)
    }
}
