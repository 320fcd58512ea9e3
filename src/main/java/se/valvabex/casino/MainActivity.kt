/*
 * Hosts the app's single Compose UI and chooses between a maintenance screen, startup-condition
 * screens and the main content, based on MainViewModel's UI state. onCreate wires the splash
 * screen, edge-to-edge drawing, app updates and a session keep-alive lifecycle observer, then
 * builds one navigation controller from every injected graph builder. Composable helpers listen to
 * navigation and dispatched events. They open the gaming overview after login, queue reality-check
 * reminders while a bottom sheet is showing, and lock orientation to portrait everywhere except
 * the game screen. Deep links from new VIEW intents are forwarded to the same controller.
 */
package se.valvabex.casino

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.util.Consumer
import androidx.core.view.WindowCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.valvabex.api.core.model.MaintenanceMode
import com.valvabex.core.feature.sessionkeepalive.SessionKeepAlive
import com.valvabex.core.featureconfig.featuretype.FeatureTypeHelper
import com.valvabex.core.featureconfig.featuretype.LocalFeatureTypeHelper
import com.valvabex.core.navigation.PafAndroidxNavigator
import com.valvabex.core.navigation.PafNavGraphBuilder
import com.valvabex.core.navigation.PafNavigator
import com.valvabex.core.navigation.PafScreenRoute
import com.valvabex.core.navigation.modal.PafBottomSheetNavigator
import com.valvabex.core.navigation.modal.rememberBottomSheetNavigator
import com.valvabex.core.scheduler.event.DispatchEvent
import com.valvabex.core.scheduler.event.EventDispatcher
import com.valvabex.feature.game.GamePafScreen
import com.valvabex.feature.login.bankid.AskBiometricEnrollPafScreen
import com.valvabex.feature.root.RootContent
import com.valvabex.feature.update.PafAppUpdateManager
import com.valvabex.ui.components.LocalPafComplianceBarFactory
import com.valvabex.ui.components.LocalPafComplianceBarSettings
import com.valvabex.ui.components.PafComplianceBarSettings
import com.valvabex.ui.theme.PafTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import se.valvabex.casino.feature.compliance.PafSeCasinoComplianceBarFactory
import se.valvabex.casino.feature.conditions.ConditionScreen
import se.valvabex.casino.feature.conditions.CriticalErrorScreen
import se.valvabex.casino.feature.conditions.InvalidAppVersionScreen
import se.valvabex.casino.feature.conditions.MaintenanceScreen
import se.valvabex.casino.feature.home.HomePafScreen
import se.valvabex.casino.feature.login.LoginPafScreen

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Scoped to the activity, so the same view model and its login and overview flags survive the
     * recreation that orientation changes can cause.
     */
    private val mainViewModel by viewModels<MainViewModel>()

    @Inject
    lateinit var eventDispatcher: EventDispatcher

    @Inject
    lateinit var navGraphBuilder: Set<@JvmSuppressWildcards PafNavGraphBuilder>

    @Inject
    lateinit var navigatorFactory: PafAndroidxNavigator.Factory

    @Inject
    lateinit var appUpdateManager: PafAppUpdateManager

    @Inject
    internal lateinit var complianceBarFactory: PafSeCasinoComplianceBarFactory

    @Inject
    lateinit var featureTypeHelper: FeatureTypeHelper

    @Inject
    lateinit var sessionKeepAlive: SessionKeepAlive

    override fun onCreate(savedInstanceState: Bundle?) {
        // Keep the splash screen on-screen until startup conditions have finished.
        installSplashScreen().setKeepOnScreenCondition {
            // The splash stays up for as long as this lambda returns true, and the splash library
            // re-checks it on each frame.
            mainViewModel.isConditionsIdle()
        }
        // Lets content draw behind the status and navigation bars; the transparent light bar
        // styles below keep dark icons over that content.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT),
            navigationBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT),
        )

        // Splash installation and window setup run before super.onCreate so they take effect
        // before the first frame.
        super.onCreate(savedInstanceState)

        appUpdateManager.registerForResult(this)

        setContent {
            CompositionLocalProvider(
                LocalFeatureTypeHelper provides featureTypeHelper
            ) {
                PafTheme(suite = PafSeCasinoThemeSuite) {
                    val state by mainViewModel.uiState.collectAsStateWithLifecycle()

                    val navigator = rememberBottomSheetNavigator()
                    val navController = rememberNavController(navigator)
                    // Keyed on the controller so the orientation listener is added only once per
                    // controller, not on every recomposition.
                    remember(navController) { navController.addOnDestinationChangedListener(orientationListener()) }

                    val pafNavigator = remember(navController) {
                        // Each injected builder adds its destinations to one graph, in the set's
                        // iteration order, with the home screen as the start destination.
                        navigatorFactory.create(
                            navController = navController,
                            builder = {
                                navGraphBuilder.forEach { builder ->
                                    with(builder) { it.graph(navController) }
                                }
                            },
                            startDestination = HomePafScreen,
                        )
                    }

                    // Registered once per composition; only intents delivered to the running
                    // activity reach this listener.
                    DisposableEffect(Unit) {
                        val listener = Consumer<Intent> { intent ->
                            if (intent.action == Intent.ACTION_VIEW) {
                                intent.data?.let { uriString ->
                                    val uri = Uri.parse(uriString.toString())
                                    // URIs that match no deep link in the graph are dropped
                                    // silently instead of letting navigate throw.
                                    if (navController.graph.hasDeepLink(uri)) navController.navigate(uri)
                                }
                            }
                        }
                        addOnNewIntentListener(listener)
                        onDispose {
                            removeOnNewIntentListener(listener)
                        }
                    }

                    // Both handlers run above the state switch below, so their listeners stay
                    // active during maintenance and condition checks too.
                    EventHandler(pafNavigator, navigator)

                    HandleOnLoginSheets(pafNavigator, navController)

                    val maintenanceMode = state.maintenance

                    // Maintenance mode wins over every precondition state; the condition screens
                    // show only when it is not active.
                    when (maintenanceMode) {
                        is MaintenanceMode.Maintenance -> {
                            MaintenanceScreen(
                                maintenanceMode.plannedDowntime,
                                modifier = Modifier.fillMaxSize(),
                            )
                        }
                        else -> {
                            val onRetryCallback = { mainViewModel.checkConditions() }

                            // rememberUpdatedState hands the error screen a stable reference that
                            // still calls the latest retry lambda.
                            val retryCallback by rememberUpdatedState(onRetryCallback)

                            when (state.preConditionRequirement) {
                                PafConditionRequirement.CriticalError ->
                                    CriticalErrorScreen(
                                        Modifier.fillMaxSize(),
                                        retryCallback,
                                    )

                                PafConditionRequirement.Idle -> ConditionScreen(Modifier.fillMaxSize())

                                PafConditionRequirement.InvalidAppVersion ->
                                    InvalidAppVersionScreen(
                                        googlePlayUrl = state.googlePlayUrl,
                                        modifier = Modifier.fillMaxSize(),
                                    )

                                PafConditionRequirement.Complete -> {
                                    val settings = PafComplianceBarSettings(
                                        showGamePauseBar = true,
                                        height = 78.dp,
                                    )
                                    // The compliance bar factory and its 78 dp settings are
                                    // provided only once conditions are complete, so only
                                    // RootContent and its descendants see them.
                                    CompositionLocalProvider(
                                        LocalPafComplianceBarFactory provides complianceBarFactory,
                                        LocalPafComplianceBarSettings provides settings,
                                    ) {
                                        RootContent(
                                            bottomSheetNavigator = navigator,
                                            navigator = pafNavigator,
                                            modifier = Modifier.fillMaxSize(),
                                        )
                                    }

                                    // Show the launch screen on the first app login
                                    LaunchedEffect(Unit) {
                                        // Runs each time the Complete branch enters composition,
                                        // so leaving that state and coming back checks the
                                        // first-login flag again.
                                        if (mainViewModel.isFirstAppLogin()) {
                                            pafNavigator.navigateTo(
                                                PafScreenRoute.LaunchScreen
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Added after setContent and removed in onDestroy, so the keep-alive follows this
        // activity's lifecycle.
        lifecycle.addObserver(sessionKeepAlive)
    }

    @SuppressLint("ComposeUnstableReceiver")
    @Composable
    private fun HandleOnLoginSheets(
        pafNavigator: PafNavigator,
        navController: NavController,
    ) {
        // Registered once for this composition. Calling the returned value later starts the
        // overview flow, and the callback chains the login reminder sheet when the overview
        // reports true.
        val onOverviewResult = remember {
            pafNavigator.registerForNavigationResult<Boolean>(
                "navigation_result_key_gaming_overview",
                true,
                PafScreenRoute.GamingOverviewSheet,
            ) { dismissed ->
                if (dismissed) {
                    if (mainViewModel.maybeShowLoginReminder()) {
                        pafNavigator.navigateTo(PafScreenRoute.RemindersLoginSheet)
                    }
                }
            }
        }

        // Listen for user logged in
        DisposableEffect(Unit) {
            // Routes start with the screen's class name, so "…LoginPafScreen/42" becomes
            // "…LoginPafScreen"; destinations with a null route are ignored.
            val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
                destination.route?.split("/")?.firstOrNull()?.let {
                    when (it) {
                        // Reaching the login screen arms the flag; the overview waits until the
                        // user is logged in and on some other destination than login's own
                        // biometric offer.
                        LoginPafScreen::class.java.name, AskBiometricEnrollPafScreen::class.java.name -> {
                            mainViewModel.showGamingOverview = true
                        }
                        else -> {
                            // The check runs in the activity's lifecycleScope, so it is cancelled
                            // on destroy and does not block the listener.
                            lifecycleScope.launch {
                                if (mainViewModel.checkIfUserIsLoggedIn() &&
                                    mainViewModel.showGamingOverview
                                ) {
                                    // The flag is cleared before the overview opens so that later
                                    // destination changes do not open it a second time.
                                    mainViewModel.showGamingOverview = false
                                    /*
                                * Show Gaming overview only after login and once the
                                * user lands on a screen other than login
                                */
                                    onOverviewResult()
                                }
                            }
                        }
                    }
                }
            }

            navController.addOnDestinationChangedListener(listener)

            onDispose {
                navController.removeOnDestinationChangedListener(listener)
            }
        }
    }

    @SuppressLint("ComposeUnstableReceiver")
    @Composable
    private fun EventHandler(
        navigator: PafNavigator,
        bottomSheetNavigator: PafBottomSheetNavigator,
    ) {
        // Only the latest dispatched event is kept; null is the value before anything is
        // dispatched.
        val eventFlow by eventDispatcher.eventFlow.collectAsStateWithLifecycle(null)

        // A plain list, not snapshot state, so adding or removing routes never causes
        // recomposition; it survives recomposition through remember.
        val pendingRealityCheckReminder = remember {
            mutableListOf<PafScreenRoute>()
        }

        LaunchedEffect(bottomSheetNavigator) {
            // Emits whenever sheet visibility changes; on each hide it takes only the oldest
            // pending route. For example, two reality checks during one open sheet queue two
            // routes. The first opens on the next hide, and the second waits until that sheet
            // closes too.
            snapshotFlow { bottomSheetNavigator.navigatorSheetState.isVisible }
                .collect { isVisible ->
                    if (!isVisible && pendingRealityCheckReminder.isNotEmpty()) {
                        val route = pendingRealityCheckReminder.removeAt(0)
                        navigator.navigateTo(route)
                    }
                }
        }

        // Keyed on dispatchId so a repeated event of the same type with a new id re-runs the
        // effect; the same id does not.
        LaunchedEffect(eventFlow?.dispatchId) {
            when (eventFlow) {
                is DispatchEvent.RealityCheckEvent -> {
                    // A reality check arriving while a sheet is visible is queued rather than
                    // navigated to, so it does not replace that sheet; the collector above
                    // releases it.
                    if (bottomSheetNavigator.navigatorSheetState.isVisible) {
                        pendingRealityCheckReminder.add(
                            PafScreenRoute.RemindersIntervalSheet,
                        )
                    } else {
                        navigator.navigateTo(PafScreenRoute.RemindersIntervalSheet)
                    }
                }
                // Only RealityCheckEvent is handled; null and other event types do nothing.
                null -> {}
            }
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun orientationListener() = NavController.OnDestinationChangedListener { _, dest, _ ->
        val orientation = when (dest.route?.split("/")?.firstOrNull()) {
            GamePafScreen::class.java.name -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            else -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Applied on every destination change, so returning from the game screen restores
        // portrait.
        requestedOrientation = orientation
    }

    override fun onDestroy() {
        // Matches the addObserver call at the end of onCreate.
        lifecycle.removeObserver(sessionKeepAlive)
        super.onDestroy()
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        // Every touch or key event the activity receives is forwarded to keep the session alive.
        sessionKeepAlive.onUserInteraction()
    }
}
