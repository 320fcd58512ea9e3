package com.valvabex.core.format.time

import android.content.Context
import com.valvabex.core.format.R

/**
 * Exposes helper functions for time formatting.
 */
object TimeFormatHelper {
    /**
     * Returns [minutes] formatted as a localized plural label.
     */
    fun convertToMinutesLabelString(context: Context, minutes: Int): String {
        // The count is passed twice: once to pick the plural form and once to fill the format
        // placeholder.
        return context.resources.getQuantityString(
            R.plurals.minutes_label,
            minutes,
            minutes
        )
    }

    /**
     * Returns [seconds] formatted as a localized plural label.
     */
    fun convertToSecondsLabelString(context: Context, seconds: Int): String {
        return context.resources.getQuantityString(
            R.plurals.seconds_label,
            seconds,
            seconds
        )
    }
}
