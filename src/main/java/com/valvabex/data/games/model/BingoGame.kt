/*
 * Holds one bingo game as an immutable value: start time, participant count, jackpots, card cost
 * and ball count.
 */
package com.valvabex.data.games.model

import com.valvabex.api.core.cloudflare.ThumbnailResize
import com.valvabex.core.id.GameSlug
import com.valvabex.ui.core.PafImageResource
import java.math.BigDecimal
import kotlinx.datetime.Instant

/**
 * The thumbnail is a function that builds the image for whatever ThumbnailResize the caller
 * passes; ballCount, cardCost and both variant fields may be null.
 */
data class BingoGame(
    val ballCount: Int?,
    val cardCost: BigDecimal?,
    val slug: GameSlug,
    val jackpots: List<BingoJackpot>,
    val participants: Int,
    val startTime: Instant,
    val thumbnail: (ThumbnailResize) -> PafImageResource,
    val variantText: String?,
    val variantIcon: String?
)
