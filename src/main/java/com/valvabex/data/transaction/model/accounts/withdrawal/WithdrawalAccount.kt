/*
 * Immutable record of a saved withdrawal account: its identifier, display name, payout details,
 * verification state and optional usage timestamps.
 */
package com.valvabex.data.transaction.model.accounts.withdrawal

import com.valvabex.core.id.AccountId
import com.valvabex.data.transaction.model.accounts.VerificationStatus
import kotlinx.datetime.Instant

data class WithdrawalAccount(
    val id: AccountId,
    val name: String,
    val lastUsed: Instant?,
    val lastSuccess: Instant?,
    val attributes: WithdrawalAccountAttributes,
    val verificationStatus: VerificationStatus,
    val kycDocumentToken: String?
)
