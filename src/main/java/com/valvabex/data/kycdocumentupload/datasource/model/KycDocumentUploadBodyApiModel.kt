/*
 * Serializable request body holding the uploaded KYC document as a string.
 */
package com.valvabex.data.kycdocumentupload.datasource.model

import kotlinx.serialization.Serializable

@Serializable
data class KycDocumentUploadBodyApiModel(
    val file: String
)
