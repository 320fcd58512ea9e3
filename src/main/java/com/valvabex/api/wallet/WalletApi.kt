/*
 * Declares one suspending call that returns the wallet status as a result model.
 */
package com.valvabex.api.wallet

import com.valvabex.api.wallet.model.WalletStatusApiModel

interface WalletApi {

    suspend fun getWallet(): WalletStatusApiModel
}
