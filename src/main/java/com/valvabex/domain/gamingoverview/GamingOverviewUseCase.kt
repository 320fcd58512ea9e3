/*
 * Loads a wallet and a gaming overview at the same time and returns them together only when both
 * arrive. Each private fetch polls its repository until it gets a success result or runs out of
 * attempts, then gives null. load runs both fetches concurrently under one time limit and turns a
 * timeout, a null or an exception into Fail.
 */
package com.valvabex.domain.gamingoverview

import com.valvabex.data.gamingoverview.GamingOverviewRepository
import com.valvabex.data.gamingoverview.model.GamingOverview
import com.valvabex.data.wallet.WalletRepository
import com.valvabex.data.wallet.model.WalletStatus
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class GamingOverviewUseCase(
    private val gamingOverviewRepository: GamingOverviewRepository,
    private val walletRepository: WalletRepository,
) {
    // Tries up to 10 times, waiting one second between attempts.
    private suspend fun getGamingOverview(): GamingOverview.Success? {
        repeat(10) { attempt ->
            val result = gamingOverviewRepository.getGamingOverview()
            if (result is GamingOverview.Success) return result
            // Attempt index 9 is the tenth try, so it skips the wait; ten failures cost nine
            // one-second delays.
            if (attempt < 9) delay(1.toDuration(DurationUnit.SECONDS))
        }
        return null
    }

    // Tries up to 10 times, waiting one second between attempts.
    private suspend fun getWallet(): WalletStatus.Success? {
        repeat(10) { attempt ->
            val result = walletRepository.getWallet()
            if (result is WalletStatus.Success) return result
            if (attempt < 9) delay(1.toDuration(DurationUnit.SECONDS))
        }
        return null
    }

    suspend fun load(): Response {
        return try {
            // When two minutes pass, the block yields null, which the elvis below maps to Fail.
            withTimeoutOrNull(2.toDuration(DurationUnit.MINUTES)) {
                val deferredWallet = async { getWallet() }
                val deferredOverview = async { getGamingOverview() }

                // awaitAll returns an untyped list, so the checks below restore the types and also
                // reject nulls.
                val (wallet, overview) = awaitAll(deferredWallet, deferredOverview)

                if (wallet is WalletStatus.Success && overview is GamingOverview.Success) {
                    Response.Success(
                        wallet = wallet,
                        overview = overview,
                    )
                } else {
                    Response.Fail
                }
            } ?: Response.Fail
        } catch (e: Exception) {
            // An exception thrown inside either async fetch surfaces here through awaitAll.
            Timber.d(e, "Failed to fetch gaming overview data")
            Response.Fail
        }
    }

    sealed interface Response {
        data object Fail : Response
        data class Success(
            val wallet: WalletStatus.Success,
            val overview: GamingOverview.Success,
        ) : Response
    }
}
