/*
 * Document type enum, serialized by KycDocumentTypeSerializer with UNKNOWN as its default.
 */
package com.valvabex.data.kycdocumentmanagement.datasource.model

import kotlinx.serialization.Serializable

@Serializable(with = KycDocumentTypeSerializer::class)
enum class KycDocumentTypeApiModel {
    SOURCE_OF_FUNDS, UNKNOWN
}
