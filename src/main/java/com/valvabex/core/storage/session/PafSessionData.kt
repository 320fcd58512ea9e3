package com.valvabex.core.storage.session

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * Data class to store session data.
 * @param sessionStartTime The time the session started.
 * @param playerSession The current player session.
 */
@Serializable
data class PafSessionData(
    val sessionStartTime: Instant? = null,
    val playerSession: PlayerSession? = null,
)
