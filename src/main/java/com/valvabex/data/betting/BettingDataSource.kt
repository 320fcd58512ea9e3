/*
 * Declares one suspending call that launches Kambi and returns its API-level status model.
 */
package com.valvabex.data.betting

import com.valvabex.data.betting.model.LaunchKambiStatusApiModel

interface BettingDataSource {
    suspend fun launchKambi(): LaunchKambiStatusApiModel
}
