/*
 * Minimum and maximum for a limit amount, plus whether unlimited is allowed.
 */
package com.valvabex.data.limits.model

import java.math.BigDecimal

public data class LimitBoundaries(
    public val min: BigDecimal,
    public val max: BigDecimal,
    public val allowUnlimited: Boolean,
)
