/*
 * Serializable record of a withdrawal account: id, name, nullable last-used and last-success
 * instants, attributes, verification status and an optional document token.
 */
package com.valvabex.api.transaction.model.accounts.withdrawal

import com.valvabex.api.transaction.model.accounts.VerificationStatusApiModel
import com.valvabex.api.transaction.model.accounts.VerificationStatusApiModelSerializer
import com.valvabex.core.id.AccountId
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * The verification status is encoded with VerificationStatusApiModelSerializer rather than its
 * default serializer.
 */
@Serializable
data class WithdrawalAccountApiModel(
    val id: AccountId,
    val name: String,
    val lastUsed: Instant?,
    val lastSuccess: Instant?,
    val attributes: WithdrawalAccountAttributesApiModel,
    @Serializable(with = VerificationStatusApiModelSerializer::class)
    val verificationStatus: VerificationStatusApiModel,
    val kycDocumentToken: String?
)
