package com.valvabex.data.betting.api

import com.valvabex.data.betting.api.model.LaunchKambiStatus

/**
 * Launch outcomes, failures included, come back as LaunchKambiStatus cases for callers to branch
 * on.
 */
interface BettingRepository {

    /**
     * Returns the status of launching Kambi, holding the Url to open the Kambi page on success
     */
    suspend fun launchKambi(): LaunchKambiStatus

}
