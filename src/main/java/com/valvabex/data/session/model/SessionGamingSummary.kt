/*
 * Bet and win totals, each split into real and promo amounts, held as BigDecimal.
 */
package com.valvabex.data.session.model

import java.math.BigDecimal

data class SessionGamingSummary(
    val betsReal: BigDecimal,
    val betsPromo: BigDecimal,
    val winsReal: BigDecimal,
    val winsPromo: BigDecimal,
)
