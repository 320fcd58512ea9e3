/*
 * Holds a BigDecimal amount; @Contextual needs a BigDecimal serializer registered in the
 * serializers module.
 */
package com.valvabex.api.games.model

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class JackpotApiModel(@Contextual val amount: BigDecimal)
