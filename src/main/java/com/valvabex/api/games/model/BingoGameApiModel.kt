/*
 * Holds one bingo game's data for the API, converted to and from its wire form by
 * kotlinx.serialization. The startTime field is written as an ISO-8601 string.
 */
package com.valvabex.api.games.model

import com.valvabex.core.id.GameSlug
import java.math.BigDecimal
import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class BingoGameApiModel(
    val ballCount: Int?,
    @Contextual val cardCost: BigDecimal?,
    val slug: GameSlug,
    val jackpots: List<BingoJackpotApiModel>,
    val participants: Int,
    @Serializable(with = InstantIso8601Serializer::class) val startTime: Instant,
    val thumbnail: String,
    val variantText: String?,
    val variantIcon: String?,
)
