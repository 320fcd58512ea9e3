/*
 * Serializable real and promo bet and win totals; each BigDecimal needs a contextual serializer
 * registered in the SerializersModule.
 */
package com.valvabex.api.session.model

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class GamingSummaryApiModel(
    @Contextual val betsReal: BigDecimal,
    @Contextual val betsPromo: BigDecimal,
    @Contextual val winsReal: BigDecimal,
    @Contextual val winsPromo: BigDecimal,
)
