package com.valvabex.api.gaminghistory.model

import java.math.BigDecimal
import kotlinx.datetime.Instant
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The "type" field picks the subclass by its SerialName; unknown values fail decoding.
 */
@Serializable
@JsonClassDiscriminator("type")
sealed class GamingHistoryItemApiModel {
    abstract val eventId: String
    abstract val createdAt: Instant?
    abstract val betEvents: List<GamingHistoryBetEventApiModel>

    /**
     * JSON with "type" set to "BETTING_CASH_OUT" decodes here; the amounts need a contextual
     * BigDecimal serializer registered, or decoding fails.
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
}
