package com.valvabex.api.gaminghistory.model

import java.math.BigDecimal
import kotlinx.datetime.Instant
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator
import kotlinx.datetime.serializers.InstantIso8601Serializer

/**
 * The JSON "type" field selects the subclass; a value with no matching subclass fails decoding.
 */
@Serializable
@JsonClassDiscriminator("type")
sealed class GamingHistoryItemApiModel {
    abstract val eventId: String

    abstract val createdAt: Instant?

    abstract val betEvents: List<GamingHistoryBetEventApiModel>

    /**
     * Chosen when "type" is "CAMPAIGN"; incomingAmount decodes only if the Json instance registers
     * a contextual BigDecimal serializer.
     */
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
}
