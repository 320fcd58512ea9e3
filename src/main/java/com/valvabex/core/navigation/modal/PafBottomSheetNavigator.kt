package com.valvabex.core.navigation.modal

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.setValue
import androidx.navigation.FloatingWindow
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState
import androidx.navigation.compose.LocalOwnersProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Navigator that shows its destinations in a modal bottom sheet, one at a time: the top entry of
 * its back stack is the sheet's content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Navigator.Name("PafBottomSheetNavigator")
class PafBottomSheetNavigator(
    val sheetState: SheetState,
) : Navigator<PafBottomSheetNavigator.Destination>() {

    private var attached by mutableStateOf(false)

    /**
     * The sheet entries, oldest first; empty until the navigator is attached to a NavController.
     */
    val backStack: StateFlow<List<NavBackStackEntry>>
        get() = if (attached) state.backStack else MutableStateFlow(emptyList())

    val navigatorSheetState: BottomSheetNavigatorSheetState = BottomSheetNavigatorSheetState(sheetState)

    /**
     * Draws the top sheet entry, with its lifecycle, view model store and saved state.
     */
    val sheetContent: @Composable ColumnScope.() -> Unit = {
        val saveableStateHolder = rememberSaveableStateHolder()
        val entries by backStack.collectAsState()
        val latestEntry = entries.lastOrNull()
        latestEntry?.LocalOwnersProvider(saveableStateHolder) {
            (latestEntry.destination as Destination).content(this, latestEntry)
        }
    }

    override fun onAttach(state: NavigatorState) {
        super.onAttach(state)
        attached = true
    }

    override fun createDestination(): Destination = Destination(navigator = this, content = {})

    override fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?,
        navigatorExtras: Extras?,
    ) {
        entries.forEach { entry -> state.push(entry) }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        state.pop(popUpTo, savedState)
    }

    /**
     * Closes the sheet shown now, as the user does by swiping it away or tapping the scrim.
     */
    fun dismiss() {
        backStack.value.lastOrNull()?.let { entry -> state.pop(entry, false) }
    }

    /**
     * A destination shown in the sheet; [content] gets the destination's back stack entry.
     */
    @NavDestination.ClassType(Composable::class)
    class Destination(
        navigator: PafBottomSheetNavigator,
        internal val content: @Composable ColumnScope.(NavBackStackEntry) -> Unit,
    ) : NavDestination(navigator), FloatingWindow
}

/**
 * Remembers and creates a [PafBottomSheetNavigator].
 *
 * @param skipPartiallyExpanded Whether the partially expanded state, if the sheet is large enough, should be skipped.
 * If true, the sheet will always expand to the [SheetValue.Expanded] state and move to the [SheetValue.Hidden] state when hiding the sheet, either programmatically or by user interaction.
 * @return the created BottomSheetNavigator
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun rememberBottomSheetNavigator(
    skipPartiallyExpanded: Boolean = true,
): PafBottomSheetNavigator {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = skipPartiallyExpanded)
    // Keyed on sheetState, so recompositions reuse one navigator, and a new one is made only when
    // a different sheet state instance is returned.
    return remember(sheetState) {
        PafBottomSheetNavigator(sheetState = sheetState)
    }
}
