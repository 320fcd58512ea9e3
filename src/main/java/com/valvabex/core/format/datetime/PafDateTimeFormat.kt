/*
 * Defines named date-time and time-only patterns from kotlinx-datetime, used by the LocalDateTime
 * and Instant pafFormat extensions.
 */
package com.valvabex.core.format.datetime

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.format.DateTimeFormat
import kotlinx.datetime.format.MonthNames
import kotlinx.datetime.format.char

sealed interface PafDateTimeFormat {
    val dateTimeFormat: DateTimeFormat<LocalDateTime>

    //23 Jul, 2026 10:23
    data object ShortDateTime : PafDateTimeFormat {
        // Adds a zero-padded 24-hour time after the ShortDate layout, so 9:05 on 3 July 2026
        // prints as 03 Jul, 2026 09:05.
        override val dateTimeFormat = LocalDateTime.Format {
            dayOfMonth()
            char(' ')
            monthName(MonthNames.ENGLISH_ABBREVIATED)
            chars(", ")
            year()
            char(' ')
            hour()
            chars(":")
            minute()
        }
    }

    //10:23
    data object ShortTime : PafDateTimeFormat {
        /**
         * Prints only hour and minute with no date or seconds, so 14:07:59 prints as 14:07.
         */
        override val dateTimeFormat = LocalDateTime.Format {
            hour()
            chars(":")
            minute()
        }
    }
}
