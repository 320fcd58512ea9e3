package com.valvabex.api.gaminghistory.model

import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The JSON "type" field selects the subclass by its SerialName.
 */
@Serializable
@JsonClassDiscriminator("type")
sealed class GamingHistoryItemApiModel {
    /**
     * Matches items whose "type" is "UNKNOWN"; createdAt may be null.
     */
    @Serializable
    @SerialName("UNKNOWN")
    data class Unknown(
        override val eventId: String,
        override val createdAt: Instant?,
        override val betEvents: List<GamingHistoryBetEventApiModel>,
    ) : GamingHistoryItemApiModel()
}
