/*
 * Turns the data source's API status into the LaunchKambiStatus exposed by BettingRepository.
 * Success keeps its url, and a forbidden launch keeps its error message. Every other outcome,
 * including unauthorized, bad request and server errors, collapses to Unknown, so callers of this
 * method only receive Success, KambiLaunchNotAllowed or Unknown.
 */
package com.valvabex.data.betting

import com.valvabex.data.betting.api.BettingRepository
import com.valvabex.data.betting.api.model.LaunchKambiStatus
import com.valvabex.data.betting.model.LaunchKambiNotAllowedErrorCodeApiModel
import com.valvabex.data.betting.model.LaunchKambiStatusApiModel

class BettingRepositoryImpl(
    private val bettingDataSource: BettingDataSource,
) : BettingRepository {
    override suspend fun launchKambi(): LaunchKambiStatus {
        val responseApiModel = bettingDataSource.launchKambi()
        return when (responseApiModel) {
            is LaunchKambiStatusApiModel.Success -> {
                LaunchKambiStatus.Success(
                    url = responseApiModel.url,
                )
            }

            is LaunchKambiStatusApiModel.KambiLaunchNotAllowed -> {
                // A forbidden response whose error code is UNKNOWN is reported as Unknown, and its
                // error message is dropped.
                if (responseApiModel.errorCode == LaunchKambiNotAllowedErrorCodeApiModel.UNKNOWN) {
                    LaunchKambiStatus.Unknown
                } else {
                    LaunchKambiStatus.KambiLaunchNotAllowed(
                        errorMessage = responseApiModel.errorMessage
                    )
                }
            }

            is LaunchKambiStatusApiModel.Unauthorized,
            is LaunchKambiStatusApiModel.BadRequest,
            is LaunchKambiStatusApiModel.Unknown,
            is LaunchKambiStatusApiModel.InternalServerError -> LaunchKambiStatus.Unknown
        }
    }
}
