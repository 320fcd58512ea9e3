/*
 * Serializable gaming figures: total, bet and win amounts, all BigDecimal.
 */
package com.valvabex.api.history.model.financial

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class GamingApiModel(
    @Contextual
    val totalAmount: BigDecimal,
    @Contextual
    val betAmount: BigDecimal,
    @Contextual
    val winAmount: BigDecimal,
)
