/*
 * Serializable request body for a message update; either flag may be null.
 */
package com.valvabex.api.inbox

import kotlinx.serialization.Serializable

@Serializable
data class InboxMessageUpdateBodyApiModel(
    val isOpened: Boolean?,
    val isAccepted: Boolean?,
)
