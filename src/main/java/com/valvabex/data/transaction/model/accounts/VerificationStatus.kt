/*
 * Lists the four verification states an account can report, including UNKNOWN.
 */
package com.valvabex.data.transaction.model.accounts

enum class VerificationStatus {
    REQUESTED,
    NOT_REQUESTED,
    IN_PROGRESS,
    UNKNOWN
}
