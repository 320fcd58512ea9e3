/*
 * Holds an immutable record of a saved deposit account: its identity, display name, usage
 * timestamps, payment details and verification state.
 */
package com.valvabex.data.transaction.model.accounts.deposit

import com.valvabex.core.id.AccountId
import com.valvabex.data.transaction.model.accounts.VerificationStatus
import kotlinx.datetime.Instant

/**
 * Both timestamps and kycDocumentToken are nullable, so their absence is valid.
 */
data class DepositAccount(
    val id: AccountId,
    val name: String,
    val lastUsed: Instant?,
    val lastSuccess: Instant?,
    val attributes: DepositAccountAttributes,
    val verificationStatus: VerificationStatus,
    val kycDocumentToken: String?
)
