/*
 * Three outcomes of a Kambi launch: a URL on success, a refusal message, or Unknown.
 */
package com.valvabex.data.betting.api.model

sealed interface LaunchKambiStatus {

    data class Success(
        val url: String,
    ) : LaunchKambiStatus

    data class KambiLaunchNotAllowed(
        val errorMessage: String
    ) : LaunchKambiStatus

    data object Unknown : LaunchKambiStatus

}
