/*
 * Turns session details into the reminder interval sheet's UI state during composition. It loads
 * the details from SessionRepository, maps the result to Loading, Success or Fail, and gives each
 * state an event sink tied to the current navigator. present must run inside composition where
 * LocalNavigator and LocalContext are provided.
 */
package se.valvabex.casino.feature.reminders.sheet.interval

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.platform.LocalContext
import com.valvabex.core.format.currency.pafFormatCurrency
import com.valvabex.core.format.time.TimeFormatHelper
import com.valvabex.core.navigation.LocalNavigator
import com.valvabex.core.navigation.PafNavigator
import com.valvabex.core.navigation.PafPresenter
import com.valvabex.core.navigation.PafScreenRoute
import com.valvabex.data.session.SessionRepository
import com.valvabex.data.session.model.GetSessionDetails

class ReminderIntervalSheetPresenter(
    private val sessionRepository: SessionRepository,
) : PafPresenter<ReminderIntervalSheetUiState> {

    @Composable
    override fun present(): ReminderIntervalSheetUiState {
        val navigator = LocalNavigator.current
        val context = LocalContext.current

        // null while loading; any error while loading is reported as Fail.
        val sessionDetails: GetSessionDetails? by produceState(
            initialValue = null,
        ) {
            // produceState gets no keys, so this load runs when present enters composition and is
            // not restarted on recomposition.
            value = try {
                sessionRepository.getSessionDetails()
            } catch (e: Exception) {
                GetSessionDetails.Fail
            }
        }

        // The delegated value is copied into a local so that when can smart-cast it to Success.
        return when (val currentSessionDetails = sessionDetails) {
            is GetSessionDetails.Success -> {
                // Minutes and seconds become separate localized labels through the context, and
                // real-money bets and wins are formatted as currency strings.
                ReminderIntervalSheetUiState.Success(
                    sessionMinutes = TimeFormatHelper.convertToMinutesLabelString(
                        context,
                        currentSessionDetails.sessionDetails.elapsedTime.minutes,
                    ),
                    sessionSeconds = TimeFormatHelper.convertToSecondsLabelString(
                        context,
                        currentSessionDetails.sessionDetails.elapsedTime.seconds,
                    ),
                    amountBet = currentSessionDetails.sessionDetails.gamingSummary.betsReal.pafFormatCurrency(),
                    amountWin = currentSessionDetails.sessionDetails.gamingSummary.winsReal.pafFormatCurrency(),
                    eventSink = navigator.handleEvent(),
                )
            }

            GetSessionDetails.Fail -> {
                ReminderIntervalSheetUiState.Fail(
                    eventSink = navigator.handleEvent(),
                )
            }

            // The Loading state still gets a working event sink, so the user can act before the
            // details arrive.
            null -> {
                ReminderIntervalSheetUiState.Loading(
                    eventSink = navigator.handleEvent(),
                )
            }
        }
    }

    @Composable
    private fun PafNavigator.handleEvent(): (ReminderIntervalSheetUiEvent) -> Unit {
        return { event ->
            when (event) {
                ReminderIntervalSheetUiEvent.Continue -> back()
                ReminderIntervalSheetUiEvent.TakeBreak -> navigateTo(PafScreenRoute.SelfExclusionSettings)
            }
        }
    }
}
