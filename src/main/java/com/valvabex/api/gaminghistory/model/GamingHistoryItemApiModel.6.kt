package com.valvabex.api.gaminghistory.model

import java.math.BigDecimal
import kotlinx.datetime.Instant
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The JSON "type" field, not the class name, selects which subclass decodes a payload.
 */
@Serializable
@JsonClassDiscriminator("type")
sealed class GamingHistoryItemApiModel {
    abstract val eventId: String
    abstract val createdAt: Instant?
    abstract val betEvents: List<GamingHistoryBetEventApiModel>

    /**
     * Payloads whose "type" is "CASHBACK" decode here, so renaming this value stops matching them.
     */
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

}
