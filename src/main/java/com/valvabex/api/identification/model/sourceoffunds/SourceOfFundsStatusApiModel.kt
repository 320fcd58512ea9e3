/*
 * Models the result of a source-of-funds status lookup as a sealed set: Success carries a pending
 * status, a day count and the available options, while three data objects carry no payload. The
 * subtypes are annotated @Serializable, but the sealed interface itself is not.
 */
package com.valvabex.api.identification.model.sourceoffunds

import kotlinx.serialization.Serializable

sealed interface SourceOfFundsStatusApiModel {

    @Serializable
    data class Success(
        val status: SourceOfFundsPendingStatusApiModel,
        val daysLeft: Int?,
        val options: List<SourceOfFundsOptionApiModel>
    ) : SourceOfFundsStatusApiModel

    @Serializable
    data object NotRequired : SourceOfFundsStatusApiModel

    @Serializable
    data object Unauthorized : SourceOfFundsStatusApiModel

    @Serializable
    data object Unknown : SourceOfFundsStatusApiModel
}
