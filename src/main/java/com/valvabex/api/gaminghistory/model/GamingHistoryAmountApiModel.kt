/*
 * A labelled gaming-history amount; the BigDecimal needs a contextual serializer registered in the
 * Json that is used.
 */
package com.valvabex.api.gaminghistory.model

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class GamingHistoryAmountApiModel(
    val label: String,
    @Contextual
    val amount: BigDecimal,
)
