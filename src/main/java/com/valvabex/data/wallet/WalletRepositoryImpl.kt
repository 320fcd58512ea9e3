/*
 * Loads the wallet through the API and converts a successful response, including its nested
 * turnover, into data-layer models; every failure type becomes Unknown.
 */
package com.valvabex.data.wallet

import com.valvabex.api.wallet.WalletApi
import com.valvabex.api.wallet.model.WalletStatusApiModel
import com.valvabex.api.wallet.model.WalletTurnoverApiModel
import com.valvabex.data.wallet.model.WalletStatus
import com.valvabex.data.wallet.model.WalletTurnover

class WalletRepositoryImpl(
    private val walletApi: WalletApi
): WalletRepository {

    /**
     * cash and bonus are passed by position after the named balance, so they must stay second and
     * third in WalletStatus.Success.
     */
    override suspend fun getWallet(): WalletStatus =
        when (val model = walletApi.getWallet()) {
            is WalletStatusApiModel.Success -> WalletStatus.Success(
                balance = model.balance,
                model.cash,
                model.bonus,
                turnover = model.turnover.toDataModel()
            )
            is WalletStatusApiModel.BadRequest,
            is WalletStatusApiModel.InternalServerError,
            is WalletStatusApiModel.Unauthorized,
            is WalletStatusApiModel.Unknown -> WalletStatus.Unknown
        }

    /**
     * Copies both turnover amounts unchanged, nulls included.
     */
    private fun WalletTurnoverApiModel.toDataModel(): WalletTurnover =
        WalletTurnover(
            current = this.current,
            total = this.total
        )
}
