package com.valvabex.api.gaminghistory.model

import java.math.BigDecimal
import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The JSON "type" field selects the subclass by its SerialName; a payload whose type matches no
 * subclass fails to decode.
 */
@Serializable
@JsonClassDiscriminator("type")
sealed class GamingHistoryItemApiModel {

    /**
     * incomingAmount needs a BigDecimal serializer registered in the Json instance's serializers
     * module; createdAt is an ISO-8601 string or null.
     */
    @Serializable
    @SerialName("POKER_PAYOUT")
    data class PokerPayout(
        override val eventId: String,
        @Serializable(InstantIso8601Serializer::class)
        override val createdAt: Instant?,
        override val betEvents: List<GamingHistoryBetEventApiModel>,
        val productName: String,
        val incomingLabel: String,
        @Contextual val incomingAmount: BigDecimal,
    ) : GamingHistoryItemApiModel()
}
