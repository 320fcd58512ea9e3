/*
 * Formats a LocalDateTime or an Instant with a PafDateTimeFormat variant.
 */
@file:JvmName("PafDateTimeFormatKt")

package com.valvabex.core.format.datetime

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

fun LocalDateTime.pafFormat(variant: PafDateTimeFormat) = variant.dateTimeFormat.format(this)

/**
 * Converts the Instant to a local date-time in timeZone, the system default unless one is given,
 * before formatting.
 */
fun Instant.pafFormat(
    variant: PafDateTimeFormat,
    timeZone: TimeZone = TimeZone.currentSystemDefault()
) = variant.dateTimeFormat.format(this.toLocalDateTime(timeZone))
