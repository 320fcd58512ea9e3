package com.valvabex.api.gaminghistory.model

import java.math.BigDecimal
import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

// Gaming history entry; the concrete subtype is chosen by the "type" field.
@Serializable
@JsonClassDiscriminator("type")
sealed class GamingHistoryItemApiModel {

    abstract val eventId: String

    /**
     * May be null; BettingBet reads and writes it as an ISO-8601 string.
     */
    abstract val createdAt: Instant?

    abstract val betEvents: List<GamingHistoryBetEventApiModel>

    /**
     * The "type" value must match this name exactly, or existing payloads stop decoding. The
     * contextual BigDecimal amounts need a BigDecimal serializer registered in the Json instance.
     */
    @Serializable
    @SerialName("BETTING_BET")
    data class BettingBet(
        override val eventId: String,
        @Serializable(with = InstantIso8601Serializer::class)
        override val createdAt: Instant?,
        override val betEvents: List<GamingHistoryBetEventApiModel>,
        val productName: String,
        val outgoingLabel: String,
        @Contextual val outgoingAmount: BigDecimal,
        val incomingLabel: String,
        @Contextual val incomingAmount: BigDecimal,
        val betId: String,
    ) : GamingHistoryItemApiModel()

}
