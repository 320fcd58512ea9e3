/*
 * Registers the new-game reminder sheet as a bottom-sheet destination in the navigation graph. Its
 * content renders the state returned by the injected presenter's present(), wrapped in
 * PafAuthWrapper.
 */
package se.valvabex.casino.feature.reminders.sheet.newgame

import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import com.valvabex.core.navigation.PafAuthWrapper
import com.valvabex.core.navigation.PafNavGraphBuilder
import com.valvabex.core.navigation.modal.BottomSheetNavigatorDestinationBuilder
import com.valvabex.core.navigation.modal.PafBottomSheetNavigator

class RemindersNewGameNavGraphBuilder(
  private val remindersNewGameSheetPresenter: ReminderNewGameSheetPresenter,
) : PafNavGraphBuilder {
  override fun NavGraphBuilder.graph(navController: NavController) {
    // Empty, so the loop below attaches no deep links.
    val deepLinks = emptyList<NavDeepLink>()
    // Bottom sheet destination whose content is shown only behind the auth wrapper
    val modalDestination = BottomSheetNavigatorDestinationBuilder(
      provider.getNavigator(PafBottomSheetNavigator::class.java),
      ReminderNewGameSheetPafScreen::class,
      emptyMap(),
    ) { _ ->
      PafAuthWrapper {
        ReminderNewGameSheetContent(
          uiState = remindersNewGameSheetPresenter.present()
        )
      }
    }
    for (deepLink in deepLinks) {
      modalDestination.deepLink(deepLink)
    }
    // Deep links are set on the builder, so they must be attached before the destination is added
    // to the graph.
    destination(modalDestination)
  }
}
