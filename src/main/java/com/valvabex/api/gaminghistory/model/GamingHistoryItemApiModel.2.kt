package com.valvabex.api.gaminghistory.model

import java.math.BigDecimal
import kotlinx.datetime.Instant
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Subclasses are picked by the "type" JSON field instead of the default discriminator.
 */
@Serializable
@JsonClassDiscriminator("type")
sealed class GamingHistoryItemApiModel {
    abstract val eventId: String
    abstract val createdAt: Instant?
    abstract val betEvents: List<GamingHistoryBetEventApiModel>

    /**
     * Decoded when the JSON "type" field is "BET". The amounts need a BigDecimal serializer
     * registered in the Json module, or encoding and decoding throw.
     */
    @Serializable
    @SerialName("BET")
    data class Bet(
        override val eventId: String,
        override val createdAt: Instant?,
        override val betEvents: List<GamingHistoryBetEventApiModel>,
        val productName: String,
        val outgoingLabel: String,
        @Contextual val outgoingAmount: BigDecimal,
        val incomingLabel: String,
        @Contextual val incomingAmount: BigDecimal,
    ) : GamingHistoryItemApiModel()
}
