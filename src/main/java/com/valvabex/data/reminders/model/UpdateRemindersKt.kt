/*
 * Builds the save request from UpdateReminders, sending the interval in minutes.
 */
@file:JvmName("UpdateRemindersKt")

package com.valvabex.data.reminders.model

import com.valvabex.api.reminders.model.SetRemindersRequestModel

fun UpdateReminders.mapToRequestModel() = SetRemindersRequestModel(
    afterLogin = afterLogin,
    afterNewGame = afterNewGame,
    interval = interval.inWholeMinutes,
)
