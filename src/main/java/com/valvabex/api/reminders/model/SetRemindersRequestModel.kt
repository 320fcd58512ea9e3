/*
 * Serializable request body for saving reminder settings; unlike the fetched model, its interval
 * cannot be null.
 */
package com.valvabex.api.reminders.model

import kotlinx.serialization.Serializable

@Serializable
data class SetRemindersRequestModel (
    val afterLogin: Boolean,
    val afterNewGame: Boolean,
    val interval: Long
)
