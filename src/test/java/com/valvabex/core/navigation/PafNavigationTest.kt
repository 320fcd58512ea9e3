/*
 * Drives two navigation pieces in Robolectric. guard() renders PafAuthWrapper in a fresh
 * ComponentActivity with a RecordingNavigator provided through LocalNavigator, and lets the main
 * looper run. It then reports whether the wrapped content was shown and which routes were
 * requested. The second test builds a NavHostController with a ComposeNavigator and a
 * PafBottomSheetNavigator. It checks that sheet destinations go onto the sheet navigator's own
 * back stack and leave it on pop and on dismiss.
 */
package com.valvabex.core.navigation

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import com.valvabex.core.navigation.modal.BottomSheetNavigatorDestinationBuilder
import com.valvabex.core.navigation.modal.PafBottomSheetNavigator
import com.valvabex.data.login.model.UserAuthentication
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PafNavigationTest {

    /**
     * Delegates every PafNavigator member to PafNoOpNavigator except navigateTo, which it records,
     * so only forward navigation is observed.
     */
    private class RecordingNavigator : PafNavigator by PafNoOpNavigator {
        val routes = mutableListOf<PafScreenRoute>()
        override fun navigateTo(route: PafScreenRoute, options: PafNavigationOptions) {
            routes += route
        }
    }

    /** Shows the guard for [state]; returns whether its content was shown and where it navigated. */
    private fun guard(state: UserAuthentication): Pair<Boolean, List<PafScreenRoute>> {
        val navigator = RecordingNavigator()
        var shown = false
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).create()
        controller.get().setContent {
            CompositionLocalProvider(LocalNavigator provides navigator) {
                PafAuthWrapper(state = state) { shown = true }
            }
        }
        controller.start().resume().visible()
        // Five idles of 50 ms advance the main looper's clock by 250 ms in total, so composition
        // and any work posted with a shorter delay run before the results are read.
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        return shown to navigator.routes
    }

    @Test
    fun `an auth destination waits for the session check, shows its content, and sends a returning logged-out player to the launch screen once`() {
        val loggedOut = UserAuthentication.NotLoggedIn(appFirstLogin = false)
        // The same logged-out state is guarded twice. The first call navigates to LaunchScreen and
        // the second does not, so the once-only redirect holds across separate activities and
        // compositions.
        assertEquals(true to listOf(PafScreenRoute.LaunchScreen), guard(loggedOut))
        assertEquals(true to emptyList<PafScreenRoute>(), guard(loggedOut))
        assertEquals(true to emptyList<PafScreenRoute>(), guard(UserAuthentication.NotLoggedIn(appFirstLogin = true)))
        assertEquals(true to emptyList<PafScreenRoute>(), guard(UserAuthentication.LoggedIn))
        assertEquals(true to emptyList<PafScreenRoute>(), guard(UserAuthentication.Unauthorized))
        // Loading is the only state here that keeps the content hidden, which is the wait for the
        // session check.
        assertEquals(false to emptyList<PafScreenRoute>(), guard(UserAuthentication.Loading))
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Test
    fun `sheets stack on the bottom-sheet navigator and leave it on back and dismiss`() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // skipPartiallyExpanded leaves the sheet with only hidden and expanded states.
        val sheets = PafBottomSheetNavigator(SheetState(skipPartiallyExpanded = true, positionalThreshold = { 0f }, velocityThreshold = { 0f }))
        val navController = NavHostController(context).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            // Setting the graph needs a registered navigator for each destination type it
            // contains, so both are added first.
            navigatorProvider.addNavigator(sheets)
        }
        navController.graph = navController.createGraph(startDestination = "home") {
            composable("home") {}
            destination(BottomSheetNavigatorDestinationBuilder(sheets, "a") {})
            destination(BottomSheetNavigatorDestinationBuilder(sheets, "b") {})
        }
        // Reads the sheet navigator's back stack, which holds only sheet entries and never the
        // home composable.
        fun sheetRoutes() = sheets.backStack.value.map { it.destination.route }

        navController.navigate("a")
        navController.navigate("b")
        assertEquals(listOf("a", "b"), sheetRoutes())

        // popBackStack removes only the top sheet, b.
        navController.popBackStack()
        assertEquals(listOf("a"), sheetRoutes())

        // dismiss clears every sheet at once, and the controller is left on the composable home
        // destination.
        sheets.dismiss()
        assertEquals(emptyList<String>(), sheetRoutes())
        assertEquals("home", navController.currentDestination?.route)
    }
}
