/*
 * Lists the pending states of a queued deposit, with UNKNOWN catching any value that is not
 * listed.
 */
package com.valvabex.api.limits.model.deposit

import kotlinx.serialization.Serializable

@Serializable(with = DepositQueuedPendingStatusSerializer::class)
enum class DepositQueuedPendingStatusApiModel {
    AWAITING_QUESTIONNAIRE,
    AWAITING_APPROVAL,
    UNKNOWN;
}
