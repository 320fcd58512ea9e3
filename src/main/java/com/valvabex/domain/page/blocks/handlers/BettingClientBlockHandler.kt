/*
 * Builds the state for a betting client block by launching the provider's client through the
 * betting repository and mapping the launch status to a Kambi state. On success, the launch URL is
 * paired with access headers from the Cloudflare header provider, which is given an empty starting
 * map.
 */
package com.valvabex.domain.page.blocks.handlers

import com.valvabex.api.core.cloudflare.CloudflareAccessHeaderProvider
import com.valvabex.data.betting.api.BettingRepository
import com.valvabex.data.betting.api.model.LaunchKambiStatus
import com.valvabex.data.pages.model.PageBlock
import com.valvabex.data.pages.model.Provider
import com.valvabex.domain.page.blocks.BlockUiState
import com.valvabex.domain.page.blocks.BlockUiState.BettingClientBlock.Kambi

class BettingClientBlockHandler(
    private val bettingRepository: BettingRepository,
    private val cloudflareAccessHeaderProvider: CloudflareAccessHeaderProvider
) {

    /**
     * Calls launchKambi once per invocation and keeps no result here.
     */
    private suspend fun handleKambiBettingClient(): BlockUiState {
        return when (val launchKambiStatus = bettingRepository.launchKambi()) {
            is LaunchKambiStatus.KambiLaunchNotAllowed -> {
                Kambi.NotAllowed(launchKambiStatus.errorMessage)
            }
            is LaunchKambiStatus.Success -> {
                val kambiUrl = launchKambiStatus.url
                Kambi.Success(
                    url = kambiUrl,
                    headers = cloudflareAccessHeaderProvider.getAccessHeaders(kambiUrl, emptyMap())
                )
            }
            is LaunchKambiStatus.Unknown -> Kambi.Unknown
        }
    }

    suspend fun handleBlock(block: PageBlock.BettingClient): BlockUiState {
        // Every provider value needs its own branch. UNKNOWN becomes UnknownBlock without
        // contacting the repository.
        return when (block.provider) {
            Provider.KAMBI -> handleKambiBettingClient()
            Provider.UNKNOWN -> BlockUiState.UnknownBlock
        }
    }
}
