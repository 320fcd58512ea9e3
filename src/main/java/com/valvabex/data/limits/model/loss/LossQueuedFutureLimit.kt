/*
 * Pairs a nullable loss amount with a start Instant.
 */
package com.valvabex.data.limits.model.loss

import java.math.BigDecimal
import kotlinx.datetime.Instant

data class LossQueuedFutureLimit(
    val amount: BigDecimal?,
    val startTime: Instant
)
