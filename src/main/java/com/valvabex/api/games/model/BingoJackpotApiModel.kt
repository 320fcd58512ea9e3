/*
 * Serializable bingo jackpot amount with its identifier.
 */
package com.valvabex.api.games.model

import com.valvabex.core.id.JackpotId
import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class BingoJackpotApiModel(
    @Contextual val amount: BigDecimal,
    val id: JackpotId,
)
