/*
 * Registers the reminder interval sheet as a bottom-sheet destination keyed by
 * ReminderIntervalSheetPafScreen, with no custom argument types, and renders the presenter's state
 * inside PafAuthWrapper.
 */
package se.valvabex.casino.feature.reminders.sheet.interval

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.get
import com.valvabex.core.navigation.PafAuthWrapper
import com.valvabex.core.navigation.PafNavGraphBuilder
import com.valvabex.core.navigation.modal.BottomSheetNavigatorDestinationBuilder
import com.valvabex.core.navigation.modal.PafBottomSheetNavigator

class RemindersIntervalNavGraphBuilder (private val reminderIntervalSheetPresenter: ReminderIntervalSheetPresenter):PafNavGraphBuilder{
    override fun NavGraphBuilder.graph(
        navController: NavController
    ) {
        // The bottom sheet navigator is looked up from the graph's navigator provider, so it must
        // be registered before this graph is built.
        destination(
            BottomSheetNavigatorDestinationBuilder(
                provider[PafBottomSheetNavigator::class],
                ReminderIntervalSheetPafScreen::class,
                typeMap = emptyMap(),
            ){
                // Sheet content is only shown behind the authentication wrapper
                PafAuthWrapper {
                    // present() runs inside the content lambda, so state is obtained when the
                    // sheet is shown, not when the graph is built.
                    ReminderIntervalSheetContent(reminderIntervalSheetPresenter.present())
                }
            }
        )
    }

}
