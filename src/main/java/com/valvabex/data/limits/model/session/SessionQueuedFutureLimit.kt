/*
 * Pairs a nullable session amount with a start Instant.
 */
package com.valvabex.data.limits.model.session

import java.math.BigDecimal
import kotlinx.datetime.Instant

data class SessionQueuedFutureLimit(
    val amount: BigDecimal?,
    val startTime: Instant
)
