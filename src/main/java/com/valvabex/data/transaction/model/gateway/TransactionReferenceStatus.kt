/*
 * Enumerates reference states; only WAITING_FOR_USER_INPUT is reported as pending, not
 * IN_PROGRESS.
 */
package com.valvabex.data.transaction.model.gateway

enum class TransactionReferenceStatus {
    WAITING_FOR_USER_INPUT, IN_PROGRESS, CANCELLED, COMPLETED, NAME_MISMATCH, UNKNOWN;

    val isPending get() = this == WAITING_FOR_USER_INPUT
}
