/*
 * Pending states of a source-of-funds check, held in SourceOfFundsStatusApiModel.Success and
 * serialized through SourceOfFundsPendingStatusSerializer.
 */
package com.valvabex.api.identification.model.sourceoffunds

import kotlinx.serialization.Serializable

@Serializable(with = SourceOfFundsPendingStatusSerializer::class)
enum class SourceOfFundsPendingStatusApiModel {
    IN_PROGRESS,
    REQUIRED,
    REJECTED,
    /**
     * Passed to the serializer as its default.
     */
    UNKNOWN
}
