/*
 * Fixed set of reminder intervals, each pairing a display text resource with its length as a
 * Duration. As data objects in a sealed class, the three options are singletons that a when
 * expression can match exhaustively.
 */
package se.valvabex.casino.feature.reminders.sheet.settings

import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.pafTextOf
import kotlin.time.DurationUnit
import kotlin.time.Duration
import kotlin.time.toDuration
import se.valvabex.casino.feature.reminders.R

public sealed class ReminderInterval(
    public val intervalText: PafTextResource,
    public val interval: Duration,
) {
    public data object HalfHour : ReminderInterval(
        intervalText = pafTextOf(R.string.reminders_settings_interval_30),
        interval = 30.toDuration(DurationUnit.MINUTES),
    )

    public data object Hour : ReminderInterval(
        intervalText = pafTextOf(R.string.reminders_settings_interval_60),
        interval = 60.toDuration(DurationUnit.MINUTES),
    )

    public data object TwoHours : ReminderInterval(
        intervalText = pafTextOf(R.string.reminders_settings_interval_120),
        interval = 120.toDuration(DurationUnit.MINUTES),
    )
}
