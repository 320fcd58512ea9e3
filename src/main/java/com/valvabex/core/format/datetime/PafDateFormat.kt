/*
 * Defines named date-only patterns from kotlinx-datetime for the pafFormat extensions.
 */
package com.valvabex.core.format.datetime

import kotlinx.datetime.LocalDate
import kotlinx.datetime.format.DateTimeFormat
import kotlinx.datetime.format.MonthNames
import kotlinx.datetime.format.char

sealed interface PafDateFormat {
    val dateFormat: DateTimeFormat<LocalDate>

    //23 Jul, 2026
    data object ShortDate : PafDateFormat {

        // The day is zero-padded and the month uses English abbreviations in every locale, so 3
        // July 2026 gives 03 Jul, 2026.
        override val dateFormat = LocalDate.Format {
            dayOfMonth()
            char(' ')
            monthName(MonthNames.ENGLISH_ABBREVIATED)
            chars(", ")
            year()
        }
    }
}
