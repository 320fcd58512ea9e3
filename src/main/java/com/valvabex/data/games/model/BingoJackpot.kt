/*
 * Pairs a jackpot id with its amount, kept as BigDecimal for exact decimals.
 */
package com.valvabex.data.games.model

import com.valvabex.core.id.JackpotId
import java.math.BigDecimal

data class BingoJackpot(val id: JackpotId, val amount: BigDecimal)
