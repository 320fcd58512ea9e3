/*
 * Outcome of a source-of-funds query: an error, not required, or success with a pending state,
 * days left and options.
 */
package com.valvabex.data.identification.model.sourceoffunds

sealed interface SourceOfFundsStatus {

    data object Error : SourceOfFundsStatus

    data object NotRequired : SourceOfFundsStatus

    data class Success(
        val status: SourceOfFundsPendingStatus,
        val daysLeft: Int?,
        val options: List<SourceOfFundsOption>,
    ) : SourceOfFundsStatus
}
