/*
 * Shows an elapsed session time as a small clock icon next to an hours-and-minutes label, in one
 * vertically centred row spaced by the theme's small spacing. PafActiveSessionTimer builds the row
 * and hands the Duration to TimerDisplay, which formats it. A private preview renders a 94-minute
 * sample inside PafTheme.
 */
package com.valvabex.feature.compliance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.valvabex.core.resources.R
import com.valvabex.ui.components.PafIcon
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import java.util.Locale
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@Composable
private fun ActiveSessionTimerPreview() {
    PafTheme {
        PafActiveSessionTimer(
            duration = 94.toDuration(DurationUnit.MINUTES),
        )
    }
}

@Composable
fun PafActiveSessionTimer(
    duration: Duration,
    modifier: Modifier = Modifier,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(PafTheme.spacing.small),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier,
    ) {
        PafIcon(
            source = pafImageOf(R.drawable.ic_time),
            modifier = Modifier.size(PafTheme.dimensions.iconSmall),
        )
        TimerDisplay(duration)
    }
}

// Shows the duration as hours and minutes, e.g. "01:34".
@Composable
private fun TimerDisplay(duration: Duration, modifier: Modifier = Modifier) {
    // toComponents splits the duration into whole hours and leftover minutes and drops seconds
    // without rounding, so 119 seconds shows "00:01". Hours do not wrap at 24, so 25 hours shows
    // "25:00".
    val text = duration.toComponents { hours, minutes, _, _ ->
        "%02d:%02d".format(Locale.getDefault(), hours, minutes)
    }
    PafText(
        text = pafTextOf(text),
        modifier = modifier,
    )
}
