/*
 * Registers the login reminder sheet as an auth bottom-sheet destination keyed by
 * ReminderLoginSheetPafScreen. present() is called inside the composable lambda, so it runs on
 * each composition and returns the state whose eventSink handles the Continue and Advice events.
 */
package se.valvabex.casino.feature.reminders.sheet.login

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder

import com.valvabex.core.navigation.PafNavGraphBuilder
import com.valvabex.core.navigation.pafAuthBottomSheet

class RemindersLoginNavGraphBuilder(
    private val reminderLoginSheetPresenter: ReminderLoginSheetPresenter,
) : PafNavGraphBuilder {

    override fun NavGraphBuilder.graph(navController: NavController) {
        pafAuthBottomSheet<ReminderLoginSheetPafScreen> {
            ReminderLoginSheetContent(
                uiState = reminderLoginSheetPresenter.present(),
            )
        }
    }
}
