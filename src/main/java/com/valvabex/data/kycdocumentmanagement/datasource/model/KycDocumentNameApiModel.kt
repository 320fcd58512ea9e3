/*
 * Document name enum, serialized by KycDocumentNameSerializer with UNKNOWN as its default.
 */
package com.valvabex.data.kycdocumentmanagement.datasource.model

import kotlinx.serialization.Serializable

@Serializable(with = KycDocumentNameSerializer::class)
enum class KycDocumentNameApiModel {
    SOURCE_OF_FUNDS, UNKNOWN
}
