/*
 * Draws a full-width row holding an active-session timer and, when the given compliance-bar
 * settings ask for it, a game pause bar.
 */
package com.valvabex.feature.game

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.valvabex.feature.compliance.PafActiveSessionTimer
import com.valvabex.feature.compliance.PafGamePauseBar
import com.valvabex.ui.components.PafComplianceBarSettings
import com.valvabex.ui.theme.PafTheme
import kotlin.time.Duration.Companion.seconds

internal class CreateBarContent(private val settings: PafComplianceBarSettings) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier.padding(horizontal = PafTheme.spacing.xl).padding(bottom = PafTheme.spacing.small).fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End,
        ) {
            // The timer always receives a fixed three-second Duration, whatever the settings say.
            PafActiveSessionTimer(3.seconds)
            // The weighted spacer takes all leftover width. It pins the timer to the start and a
            // shown pause bar to the end; without it, Arrangement.End would pack both at the
            // right.
            Spacer(Modifier.weight(1f))
            if (settings.showGamePauseBar) {
                PafGamePauseBar()
            }
        }
    }
}
