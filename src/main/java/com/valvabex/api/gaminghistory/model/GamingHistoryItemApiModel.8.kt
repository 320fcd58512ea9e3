package com.valvabex.api.gaminghistory.model

import java.math.BigDecimal
import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("type")
sealed class GamingHistoryItemApiModel {
    abstract val eventId: String
    /**
     * Nullable here only because PokerTransfer allows a missing time; the other subtypes always
     * carry one.
     */
    abstract val createdAt: Instant?
    abstract val betEvents: List<GamingHistoryBetEventApiModel>

    /**
     * won and payout default to null, so they may be absent from the JSON.
     */
    @Serializable
    @SerialName("SPORTS_TRANSACTION")
    data class SportsTransaction(
        override val eventId: String,
        @Serializable(with = InstantIso8601Serializer::class)
        override val createdAt: Instant,
        override val betEvents: List<GamingHistoryBetEventApiModel>,
        val stake: GamingHistoryAmountApiModel,
        val won: Boolean? = null,
        val payout: GamingHistoryAmountApiModel? = null,
    ) : GamingHistoryItemApiModel()

    @Serializable
    @SerialName("CASINO_TRANSACTION")
    data class CasinoTransaction(
        override val eventId: String,
        @Serializable(with = InstantIso8601Serializer::class)
        override val createdAt: Instant,
        override val betEvents: List<GamingHistoryBetEventApiModel>,
        val casinoProduct: String,
        val bet: GamingHistoryAmountApiModel,
        val win: GamingHistoryAmountApiModel? = null,
    ) : GamingHistoryItemApiModel()

    @Serializable
    @SerialName("POKER_TRANSFER")
    data class PokerTransfer(
        override val eventId: String,
        @Serializable(with = InstantIso8601Serializer::class)
        override val createdAt: Instant?,
        override val betEvents: List<GamingHistoryBetEventApiModel>,
        val productName: String,
        val outgoingLabel: String,
        @Contextual
        val outgoingAmount: BigDecimal,
        val incomingLabel: String,
        @Contextual
        val incomingAmount: BigDecimal,
    ) : GamingHistoryItemApiModel()

}
