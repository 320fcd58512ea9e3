/*
 * Builds a Compose compliance bar that shows how long the current session has run and, if enabled,
 * a game pause bar. Session data from storage is mapped to a timer state: Hide when there is no
 * start time, otherwise Running with that start time. The bar collects that state with lifecycle
 * awareness and ticks the elapsed time once a second on the injected default context. It takes its
 * content color and the pause-bar switch from composition-local settings.
 */
package se.valvabex.casino.feature.compliance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valvabex.core.coroutines.PafCoroutineContexts
import com.valvabex.core.storage.session.PafSessionDataStorage
import com.valvabex.feature.compliance.PafActiveSessionTimer
import com.valvabex.feature.compliance.PafGamePauseBar
import com.valvabex.ui.components.LocalPafComplianceBarSettings
import com.valvabex.ui.components.PafComplianceBarFactory
import com.valvabex.ui.components.PafComplianceBarTimerState
import com.valvabex.ui.theme.PafTheme
import com.valvabex.ui.theme.color.LocalPafContentColor
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlin.time.Duration.Companion.seconds

/**
 * Creates the bar from session storage and coroutine contexts.
 */
internal class PafSeCasinoComplianceBarFactory(
    private val sessionDataStorage: PafSessionDataStorage,
    private val coroutineContexts: PafCoroutineContexts,
) : PafComplianceBarFactory {
    @Composable
    override fun CreateBar() {
        val sessionTimer =
            remember {
                sessionDataStorage.sessionData.map {
                    // A null start time means no active session, so the timer is hidden rather
                    // than showing a zero duration.
                    val sessionStartTime = it.sessionStartTime ?: return@map PafComplianceBarTimerState.Hide
                    PafComplianceBarTimerState.Running(startTime = sessionStartTime)
                }
            }

        val settings = LocalPafComplianceBarSettings.current
        // Starts as Hide, so no timer is drawn before storage emits its first value.
        val sessionInformation by sessionTimer.collectAsStateWithLifecycle(PafComplianceBarTimerState.Hide)

        CompositionLocalProvider(
            LocalPafContentColor provides settings.contentColor,
        ) {
            Row(
                modifier =
                Modifier
                    .padding(horizontal = PafTheme.spacing.xl)
                    .padding(bottom = PafTheme.spacing.small)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Copies the delegated property into a local value so the `is` check below can
                // smart-cast it to Running.
                val sessionInformation = sessionInformation
                if (sessionInformation is PafComplianceBarTimerState.Running) {
                    // Keyed on the start time, so a new session resets the value. It is computed
                    // right away, so the timer shows the correct time before the first tick.
                    var elapsedSessionTime by remember(sessionInformation.startTime) {
                        mutableStateOf(
                            Clock.System.now() - sessionInformation.startTime,
                        )
                    }

                    // Refreshes the elapsed session time once a second.
                    LaunchedEffect(sessionInformation.startTime) {
                        // The effect cancels this loop when the start time changes or the bar
                        // leaves composition.
                        launch(coroutineContexts.default) {
                            if (!isActive) return@launch
                            // Waits before the first update, since the initial value was already
                            // computed above.
                            delay(1.seconds)

                            while (true) {
                                // Recomputes from the clock instead of adding a second each time,
                                // so slow ticks cause no drift. For example, a start at 10:00:00
                                // read at 10:05:30 gives 5m30s.
                                elapsedSessionTime =
                                    Clock.System.now() - sessionInformation.startTime
                                if (!isActive) {
                                    break
                                }
                                delay(1.seconds)
                            }
                        }
                    }

                    PafActiveSessionTimer(elapsedSessionTime)
                    // Takes the remaining width, so the pause bar is pushed to the row's end.
                    Spacer(modifier = Modifier.weight(1f))
                }

                // Shown whether or not a session timer is running.
                if (settings.showGamePauseBar) {
                    PafGamePauseBar()
                }
            }
        }
    }
}
