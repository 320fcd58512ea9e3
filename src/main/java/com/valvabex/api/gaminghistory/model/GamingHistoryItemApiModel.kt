/*
 * Models each gaming history entry as one subclass of a sealed hierarchy that
 * kotlinx.serialization encodes and decodes polymorphically, with a "type" key in the JSON naming
 * the subclass. Every subclass carries the shared eventId, createdAt and betEvents, then adds its
 * own label, amount or product fields. Money is BigDecimal marked @Contextual, so the Json
 * instance must have a serializers module that supplies a BigDecimal serializer. Without one,
 * encoding or decoding any entry that holds an amount fails with a SerializationException.
 */
package com.valvabex.api.gaminghistory.model

import java.math.BigDecimal
import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.Contextual
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * JsonClassDiscriminator is experimental API, hence the opt-in. It renames the discriminator key
 * to "type", so no subclass may declare its own property serialized as type, and each SerialName
 * value below must stay unique across the subclasses.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
@JsonClassDiscriminator("type")
sealed class GamingHistoryItemApiModel {
    abstract val eventId: String
    /**
     * Nullable for most subclasses, but SportsTransaction and CasinoTransaction narrow it to a
     * non-null Instant. A nullable property with no default is still a required key when decoding,
     * unless the Json instance sets explicitNulls to false; an explicit null value is accepted.
     */
    abstract val createdAt: Instant?
    abstract val betEvents: List<GamingHistoryBetEventApiModel>

    /**
     * Decoded when type is ADJUSTMENT; it carries only an incoming label and amount, with no
     * product name.
     */
    @Serializable
    @SerialName("ADJUSTMENT")
    data class Adjustment(
        override val eventId: String,
        override val createdAt: Instant?,
        override val betEvents: List<GamingHistoryBetEventApiModel>,
        val incomingLabel: String,
        @Contextual val incomingAmount: BigDecimal,
    ) : GamingHistoryItemApiModel()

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

    /**
     * Same fields as Bet plus betId. Here createdAt names its ISO-8601 serializer explicitly,
     * while Bet leaves it to Instant's own serializer.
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

    /**
     * Same shape as BettingBet, but createdAt relies on Instant's own serializer instead of naming
     * one.
     */
    @Serializable
    @SerialName("BETTING_CASH_OUT")
    data class BettingCashOut(
        override val eventId: String,
        override val createdAt: Instant?,
        override val betEvents: List<GamingHistoryBetEventApiModel>,
        val productName: String,
        val outgoingLabel: String,
        @Contextual
        val outgoingAmount: BigDecimal,
        val incomingLabel: String,
        @Contextual
        val incomingAmount: BigDecimal,
        val betId: String
    ) : GamingHistoryItemApiModel()

    @Serializable
    @SerialName("CAMPAIGN")
    data class Campaign(
        override val eventId: String,
        @Serializable(with = InstantIso8601Serializer::class)
        override val createdAt: Instant?,
        override val betEvents: List<GamingHistoryBetEventApiModel>,
        val incomingLabel: String,
        @Contextual
        val incomingAmount: BigDecimal,
    ) : GamingHistoryItemApiModel()

    @SerialName("CASHBACK")
    @Serializable
    data class Cashback(
        override val eventId: String,
        override val createdAt: Instant?,
        override val betEvents: List<GamingHistoryBetEventApiModel>,
        val productName: String,
        val incomingLabel: String,
        // Uses the BigDecimal serializer registered in the serializers module.
        @Contextual
        val incomingAmount: BigDecimal,
    ) : GamingHistoryItemApiModel()

    /**
     * Fields match Cashback, but createdAt passes InstantIso8601Serializer positionally rather
     * than through the with argument.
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

    /**
     * Here createdAt is non-null, so an explicit null fails decoding. won and payout default to
     * null, so a payload without those keys still decodes, while stake must always be present.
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

    /**
     * Uses structured GamingHistoryAmountApiModel values instead of label and BigDecimal pairs.
     * win defaults to null, so a payload without that key decodes with win set to null.
     */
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

    /**
     * Carries both an outgoing and an incoming label and amount, the same fields as Bet.
     */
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

    @Serializable
    @SerialName("REFUND")
    data class Refund(
        override val eventId: String,
        override val createdAt: Instant?,
        override val betEvents: List<GamingHistoryBetEventApiModel>,
        val productName: String,
        val outgoingLabel: String,
        @Contextual val outgoingAmount: BigDecimal,
        val incomingLabel: String,
        @Contextual val incomingAmount: BigDecimal,
    ) : GamingHistoryItemApiModel()

    /**
     * Tournament history entry, serialized with the type TOURNAMENT.
     */
    @Serializable
    @SerialName("TOURNAMENT")
    data class Tournament(
        override val eventId: String,
        @Serializable(with = InstantIso8601Serializer::class) override val createdAt: Instant?,
        override val betEvents: List<GamingHistoryBetEventApiModel>,
        val productName: String,
        val incomingLabel: String,
        @Contextual val incomingAmount: BigDecimal,
    ) : GamingHistoryItemApiModel()

    /**
     * Matched only when the type key literally reads UNKNOWN. Nothing in these annotations routes
     * unrecognized type values here, so those fail to decode unless the Json instance or its
     * module supplies a polymorphic default.
     */
    @Serializable
    @SerialName("UNKNOWN")
    data class Unknown(
        override val eventId: String,
        override val createdAt: Instant?,
        override val betEvents: List<GamingHistoryBetEventApiModel>,
    ) : GamingHistoryItemApiModel()

    /**
     * Same fields as Cashback under a different type value.
     */
    @Serializable
    @SerialName("VIRTUAL_ITEM")
    data class VirtualItem(
        override val eventId: String,
        override val createdAt: Instant?,
        override val betEvents: List<GamingHistoryBetEventApiModel>,
        val productName: String,
        val incomingLabel: String,
        // BigDecimal has no built-in serializer; it is resolved from the serializers module
        @Contextual
        val incomingAmount: BigDecimal
    ) : GamingHistoryItemApiModel()
}
