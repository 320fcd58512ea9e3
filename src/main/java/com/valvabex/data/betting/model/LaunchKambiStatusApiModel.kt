/*
 * Represents each possible outcome of a launch request as one serializable case: a success
 * carrying a URL, failures without data, and failures carrying error details.
 */
package com.valvabex.data.betting.model

import kotlinx.serialization.Serializable

/**
 * Because the interface is sealed, an exhaustive when over it must handle every case, so adding a
 * case makes such callers fail to compile until they are updated.
 */
sealed interface LaunchKambiStatusApiModel {

    @Serializable
    data class Success(val url: String) : LaunchKambiStatusApiModel

    @Serializable
    data object Unknown : LaunchKambiStatusApiModel

    // No params

    @Serializable
    data object InternalServerError : LaunchKambiStatusApiModel

    @Serializable
    data object Unauthorized : LaunchKambiStatusApiModel


    // Params

    @Serializable
    data class KambiLaunchNotAllowed(
        @Serializable(with = LaunchKambiNotAllowedErrorCodeSerializer::class)
        val errorCode: LaunchKambiNotAllowedErrorCodeApiModel,
        val errorMessage: String
    ) : LaunchKambiStatusApiModel

    /**
     * Carries a list of errors rather than a single one.
     */
    @Serializable
    data class BadRequest(
        val errors: List<LaunchKambiErrorApiModel>
    ) : LaunchKambiStatusApiModel

}
