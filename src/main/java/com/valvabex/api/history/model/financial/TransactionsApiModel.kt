/*
 * Serializable pair of deposit and withdrawal amounts.
 */
package com.valvabex.api.history.model.financial

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class TransactionsApiModel(
    @Contextual
    val depositAmount: BigDecimal,
    @Contextual
    val withdrawalAmount: BigDecimal,
)
