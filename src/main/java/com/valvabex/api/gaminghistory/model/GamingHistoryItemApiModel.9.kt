package com.valvabex.api.gaminghistory.model

import java.math.BigDecimal
import kotlinx.datetime.Instant
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The JSON "type" field picks the subclass; a value with no matching SerialName fails decoding.
 */
@Serializable
@JsonClassDiscriminator(discriminator = "type")
sealed class GamingHistoryItemApiModel {
    abstract val eventId: String
    abstract val createdAt: Instant?
    abstract val betEvents: List<GamingHistoryBetEventApiModel>

    /**
     * Read when "type" is "REFUND"; the amounts are Contextual, so the Json instance needs a
     * BigDecimal serializer registered.
     */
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

}
