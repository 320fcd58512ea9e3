/*
 * Models one limit amount, what remains of it, its allowed bounds and an optional queued change.
 */
package com.valvabex.data.limits.model

import java.math.BigDecimal

public data class Limit<out T>(
    public val amount: BigDecimal?,
    public val remainingAmount: BigDecimal?,
    public val boundaries: LimitBoundaries,
    public val queued: T?,
) {
    public companion object {
        public fun <T> createWith(
            amount: BigDecimal? = null,
            remainingAmount: BigDecimal? = null,
            boundaries: LimitBoundaries = LimitBoundaries(BigDecimal.ZERO, BigDecimal(Double.MAX_VALUE.toString()), false),
            queued: T? = null,
        ): Limit<T> = Limit(amount, remainingAmount, boundaries, queued)
    }
}
