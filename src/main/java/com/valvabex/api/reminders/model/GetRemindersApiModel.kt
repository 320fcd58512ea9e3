/*
 * Holds the result of fetching reminder settings: either the decoded settings, where the interval
 * may be null, or an unknown outcome.
 */
package com.valvabex.api.reminders.model

import kotlinx.serialization.Serializable

sealed interface GetRemindersApiModel {

    @Serializable
    data class Success(
        val afterLogin: Boolean,
        val afterNewGame: Boolean,
        val interval: Long?,
    ) : GetRemindersApiModel

    @Serializable
    data object Unknown : GetRemindersApiModel

}
