package com.valvabex.api.gaminghistory.model

import java.math.BigDecimal
import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

// Gaming history entry; the concrete variant is chosen by the "type" discriminator.
@Serializable
@JsonClassDiscriminator("type")
sealed class GamingHistoryItemApiModel {
    /**
     * Every variant must supply eventId; it is non-null with no default, so decoding fails when it
     * is absent.
     */
    abstract val eventId: String
    /**
     * Null is allowed, so an entry may lack a timestamp; it is written as an ISO-8601 string, and
     * each variant's override repeats this serializer.
     */
    @Serializable(with = InstantIso8601Serializer::class) abstract val createdAt: Instant?
    abstract val betEvents: List<GamingHistoryBetEventApiModel>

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
}
