/*
 * Holds one deposit account as the API exchanges it, serialized by kotlinx.serialization with both
 * timestamps as ISO-8601 strings and the verification status through its own serializer.
 */
package com.valvabex.api.transaction.model.accounts.deposit

import com.valvabex.api.transaction.model.accounts.VerificationStatusApiModel
import com.valvabex.api.transaction.model.accounts.VerificationStatusApiModelSerializer
import com.valvabex.core.id.AccountId
import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.Serializable

/**
 * The property names are the serialized keys because none is renamed; lastUsed, lastSuccess and
 * kycDocumentToken may be null.
 */
@Serializable
public data class DepositAccountApiModel(
    val id: AccountId,
    val name: String,
    @Serializable(with = InstantIso8601Serializer::class) val lastUsed: Instant?,
    @Serializable(with = InstantIso8601Serializer::class) val lastSuccess: Instant?,
    val attributes: DepositAccountAttributesApiModel,
    @Serializable(with = VerificationStatusApiModelSerializer::class) val verificationStatus: VerificationStatusApiModel,
    val kycDocumentToken: String?,
)
