/*
 * Builds the UI state for a sheet that summarises the current gaming session. Session details are
 * fetched once, then mapped to a loading, success or failure state. Every state carries the same
 * event handler, which turns the sheet's three user choices into navigation calls.
 */
package se.valvabex.casino.feature.reminders.sheet.newgame

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.valvabex.core.format.currency.pafFormatCurrency
import com.valvabex.core.format.time.TimeFormatHelper
import com.valvabex.core.navigation.LocalNavigator
import com.valvabex.core.navigation.PafNavigator
import com.valvabex.core.navigation.PafPresenter
import com.valvabex.core.navigation.PafScreenRoute
import com.valvabex.data.session.SessionRepository
import com.valvabex.data.session.model.GetSessionDetails

class ReminderNewGameSheetPresenter(
    private val sessionRepository: SessionRepository
) : PafPresenter<ReminderNewGameSheetUiState> {
    @Composable
    override fun present(): ReminderNewGameSheetUiState {
        val navigator = LocalNavigator.current
        val context = LocalContext.current
        // The state starts as null and the fetch runs once when this enters composition, so null
        // is read as still loading.
        val result by produceState<GetSessionDetails?>(null) {
            // Any exception is turned into Fail, so the sheet shows its failure state instead of
            // the error escaping the coroutine.
            value = try {
                sessionRepository.getSessionDetails()
            } catch (_: Exception) {
                GetSessionDetails.Fail
            }
        }
        // On success, elapsed minutes and seconds become labels built with the context, and real
        // bets and wins are formatted as currency.
        return when (val r = result) {
            is GetSessionDetails.Success -> ReminderNewGameSheetUiState.Success(
                TimeFormatHelper.convertToMinutesLabelString(context, r.sessionDetails.elapsedTime.minutes),
                TimeFormatHelper.convertToSecondsLabelString(context, r.sessionDetails.elapsedTime.seconds),
                r.sessionDetails.gamingSummary.betsReal.pafFormatCurrency(),
                r.sessionDetails.gamingSummary.winsReal.pafFormatCurrency(),
                handleEvent(navigator)
            )
            GetSessionDetails.Fail -> ReminderNewGameSheetUiState.Fail(handleEvent(navigator))
            null -> ReminderNewGameSheetUiState.Loading(handleEvent(navigator))
        }
    }

    /**
     * The remember call is keyed on the navigator, so the same lambda is reused across
     * recompositions until the navigator changes.
     */
    @Composable
    private fun handleEvent(navigator: PafNavigator): (ReminderNewGameSheetUiEvent) -> Unit = remember(navigator) {
        { event ->
            when (event) {
                ReminderNewGameSheetUiEvent.GoToLimits -> navigator.navigateTo(PafScreenRoute.ProfileLimits)
                ReminderNewGameSheetUiEvent.TakeBreak -> navigator.navigateTo(PafScreenRoute.SelfExclusionSettings)
                // Continue only closes this sheet by going back.
                ReminderNewGameSheetUiEvent.Continue -> navigator.back()
            }
        }
    }
}
