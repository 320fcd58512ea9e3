/*
 * Describes one message to show, with a random UUID as its default id; the duration defaults to
 * Short without an action, otherwise Indefinite.
 */
package com.valvabex.ui.components.message

import com.valvabex.ui.core.PafTextResource
import java.util.UUID

data class PafMessage(
    val id: UUID = UUID.randomUUID(),
    val message: PafTextResource,
    val action: PafMessageAction? = null,
    val duration: MessageDuration = if (action == null) MessageDuration.Short else MessageDuration.Indefinite
)
