/*
 * Serializable wallet turnover model with optional current and total amounts; BigDecimal fields
 * need a contextual serializer registered.
 */
package com.valvabex.api.wallet.model

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class WalletTurnoverApiModel(
    @Contextual
    val current: BigDecimal? = null,
    @Contextual
    val total: BigDecimal? = null,
)
