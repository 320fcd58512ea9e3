/*
 * Suspending contract for loading the wallet as a WalletStatus.
 */
package com.valvabex.data.wallet

import com.valvabex.data.wallet.model.WalletStatus

interface WalletRepository {
    suspend fun getWallet(): WalletStatus
}
