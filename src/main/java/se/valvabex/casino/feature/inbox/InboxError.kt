/*
 * Pairs an inbox error's display text with its time, defaulting to the current instant.
 */
package se.valvabex.casino.feature.inbox

import com.valvabex.ui.core.PafTextResource
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

data class InboxError(
    val message: PafTextResource,
    val time: Instant = Clock.System.now(),
)
