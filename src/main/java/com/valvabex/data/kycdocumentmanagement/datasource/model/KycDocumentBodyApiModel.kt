/*
 * Serializable body that ties one file, its count and group id to a document name and type, with
 * an optional note.
 */
package com.valvabex.data.kycdocumentmanagement.datasource.model

import kotlinx.serialization.Serializable

@Serializable
data class KycDocumentBodyApiModel(
    val fileId: String,
    val fileCount: Int,
    val groupId: String,
    val document: KycDocumentNameApiModel,
    val type: KycDocumentTypeApiModel,
    val note: String?,
)
