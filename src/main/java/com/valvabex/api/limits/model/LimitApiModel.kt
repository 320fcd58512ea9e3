/*
 * One limit with nullable amounts, its boundaries, and an optional queued value of type T. The
 * BigDecimal fields are @Contextual, so they need a registered serializer.
 */
package com.valvabex.api.limits.model

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class LimitApiModel<out T>(
    @Contextual val amount: BigDecimal?,
    @Contextual val remainingAmount: BigDecimal?,
    val boundaries: LimitBoundariesApiModel,
    val queued: T?
)
