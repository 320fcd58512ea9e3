/*
 * Serializable model for a limit's lower and upper amounts, plus a boolean allowUnlimited flag.
 */
package com.valvabex.api.limits.model

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class LimitBoundariesApiModel(
    @Contextual val min: BigDecimal,
    @Contextual val max: BigDecimal,
    @Contextual val allowUnlimited: Boolean,
)
