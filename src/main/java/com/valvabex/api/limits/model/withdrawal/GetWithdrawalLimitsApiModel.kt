/*
 * Models a withdrawal-limits result as either a decoded success with an optional remaining amount
 * or an unknown outcome.
 */
package com.valvabex.api.limits.model.withdrawal

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

sealed interface GetWithdrawalLimitsApiModel {

    @Serializable
    data object Unknown : GetWithdrawalLimitsApiModel

    @Serializable
    data class Success(
        @Contextual val remainingAmount: BigDecimal?,
    ) : GetWithdrawalLimitsApiModel
}
