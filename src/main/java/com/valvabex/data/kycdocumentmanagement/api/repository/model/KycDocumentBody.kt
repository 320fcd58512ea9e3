/*
 * Request payload for the KYC document call; note is the only optional field.
 */
package com.valvabex.data.kycdocumentmanagement.api.repository.model

data class KycDocumentBody(
    val fileId: String,
    val fileCount: Int,
    val groupId: String,
    val document: KycDocumentName,
    val type: KycDocumentType,
    val note: String?,
)
