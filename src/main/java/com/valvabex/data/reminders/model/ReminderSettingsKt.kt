/*
 * Maps a successful reminders response to ReminderSettings, reading the interval as minutes.
 */
@file:JvmName("ReminderSettingsKt")

package com.valvabex.data.reminders.model

import com.valvabex.api.reminders.model.GetRemindersApiModel

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

val DEFAULT_INTERVAL: Duration = 60L.toDuration(DurationUnit.MINUTES)

fun GetRemindersApiModel.Success.mapToReminderSettings() = ReminderSettings(
    afterLogin = afterLogin,
    afterNewGame = afterNewGame,
    interval = interval?.toDuration(DurationUnit.MINUTES) ?: DEFAULT_INTERVAL,
)
