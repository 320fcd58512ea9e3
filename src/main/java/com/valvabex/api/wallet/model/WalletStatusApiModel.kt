/*
 * Models a wallet status response as a closed set of outcomes: a success with amounts and
 * turnover, a bad request with errors, or one of three empty failure cases.
 */
package com.valvabex.api.wallet.model

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

sealed interface WalletStatusApiModel {
    @Serializable data class Success(
        @Contextual val balance: BigDecimal,
        @Contextual val cash: BigDecimal,
        @Contextual val bonus: BigDecimal,
        val turnover: WalletTurnoverApiModel,
    ) : WalletStatusApiModel
    @Serializable data class BadRequest(val errors: List<WalletErrorApiModel>) : WalletStatusApiModel
    @Serializable data object Unauthorized : WalletStatusApiModel
    @Serializable data object InternalServerError : WalletStatusApiModel
    @Serializable data object Unknown : WalletStatusApiModel
}
