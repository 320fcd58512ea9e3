package com.valvabex.api.gaminghistory.model

import java.math.BigDecimal
import kotlinx.datetime.Instant
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Pins the subclass discriminator key to "type", whatever classDiscriminator the Json instance
 * sets.
 */
@Serializable
@JsonClassDiscriminator("type")
sealed class GamingHistoryItemApiModel {

    /**
     * Payloads whose "type" equals "VIRTUAL_ITEM" decode to this subclass, so renaming it breaks
     * existing JSON.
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
