/*
 * Queued change on a deposit limit: a future amount with its start time, a pending amount with a
 * status and questionnaire id, or an unrecognised kind.
 */
package com.valvabex.data.limits.model.deposit

import java.math.BigDecimal
import kotlinx.datetime.Instant

sealed interface DepositQueued {
    data class DepositQueuedFutureLimit(val amount: BigDecimal?, val startTime: Instant) : DepositQueued
    data class DepositQueuedPendingLimit(val amount: BigDecimal?, val status: DepositQueuedPendingStatus, val questionnaireId: String) : DepositQueued
    data object DepositQueuedUnknownLimit : DepositQueued
}
