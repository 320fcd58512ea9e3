/*
 * States of a pending deposit limit change, matched by name against the API status.
 */
package com.valvabex.data.limits.model.deposit

enum class DepositQueuedPendingStatus {
    AWAITING_QUESTIONNAIRE,
    AWAITING_APPROVAL,
    UNKNOWN,
}
