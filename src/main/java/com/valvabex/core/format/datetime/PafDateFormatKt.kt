/*
 * Formats a LocalDate or an Instant with a PafDateFormat variant.
 */
@file:JvmName("PafDateFormatKt")

package com.valvabex.core.format.datetime

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

fun LocalDate.pafFormat(formatVariant: PafDateFormat) = formatVariant.dateFormat.format(this)

/**
 * Drops the time after converting in timeZone, so the printed day depends on the zone, which
 * defaults to the system one.
 */
fun Instant.pafFormat(variant: PafDateFormat, timeZone: TimeZone = TimeZone.currentSystemDefault()) =
    this
        .toLocalDateTime(timeZone)
        .date
        .pafFormat(variant)
