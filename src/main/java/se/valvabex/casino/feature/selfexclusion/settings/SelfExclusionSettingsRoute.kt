/*
 * Connects the self-exclusion settings screen to its view model and to navigation. State flows
 * from the view model to the screen, and screen events go either straight to view-model calls for
 * the quick-break dialog or to navigation launches for the account lock and gaming freeze, whose
 * results come back through callbacks that reload settings or report an error.
 */
package se.valvabex.casino.feature.selfexclusion.settings

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import com.valvabex.core.navigation.LocalNavigator
import com.valvabex.ui.core.pafTextOf
import kotlinx.coroutines.launch
import se.valvabex.casino.feature.selfexclusion.R
import se.valvabex.casino.feature.selfexclusion.settings.accountlock.SelExclusionAccountLockPafScreen
import se.valvabex.casino.feature.selfexclusion.settings.gamingfreezes.SelExclusionGamingFreezePafScreen

@Composable
fun AnimatedContentScope.SelfExclusionSettingsRoute(
    backStackEntry: NavBackStackEntry,
) {
    val navigator = LocalNavigator.current

    val viewModel = hiltViewModel<SelfExclusionSettingsViewModel>()
    // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED and
    // delivers the latest state on return.
    val uiState by viewModel.selfExclusionSettingsUiState.collectAsStateWithLifecycle()
    val coroutineScope = rememberCoroutineScope()

    // Keyless remember registers once per entry into composition. Dismiss is the default result;
    // only Success, which reloads settings, and Error trigger anything.
    val accountLockCallback = remember {
        navigator.registerForNavigationResult(
            "navigation_result_account_lock",
            SelfExclusionApply(SelfExclusionApply.UpdateResult.Dismiss),
            SelExclusionAccountLockPafScreen,
        ) { result ->
            if (result.updateResult is SelfExclusionApply.UpdateResult.Success) viewModel.updateSelfExclusionSettings()
            // Account-lock failures always report one fixed text; the error's contents are not
            // used.
            if (result.updateResult is SelfExclusionApply.UpdateResult.Error) {
                viewModel.hasError(pafTextOf(R.string.self_exclusion_update_failed_account_lock))
            }
        }
    }

    val gamingFreezeCallback = remember {
        navigator.registerForNavigationResult(
            "navigation_result_gaming_freeze",
            SelfExclusionApply(SelfExclusionApply.UpdateResult.Dismiss),
            SelExclusionGamingFreezePafScreen,
        ) { result ->
            if (result.updateResult is SelfExclusionApply.UpdateResult.Success) viewModel.updateSelfExclusionSettings()
            if (result.updateResult is SelfExclusionApply.UpdateResult.Error) {
                // The is-check above guarantees this cast succeeds and exposes the optional
                // message.
                val updateResult = result.updateResult as SelfExclusionApply.UpdateResult.Error
                // A non-null message, say "Timeout", becomes the argument of the detailed string;
                // a null message falls back to the general text.
                viewModel.hasError(
                    updateResult.message?.let { message ->
                        pafTextOf(
                            R.string.self_exclusion_update_failed_gaming_freeze,
                            message,
                        )
                    } ?: pafTextOf(R.string.self_exclusion_update_failed_gaming_freeze_general),
                )
            }
        }
    }

    // Keyed on the scope, both callbacks and the view model, so one handler instance is kept until
    // one of them changes.
    val onEvent: (SelfExclusionSettingsEvent) -> Unit =
        remember(coroutineScope, accountLockCallback, gamingFreezeCallback, viewModel) {
            { event ->
                when (event) {
                    // Navigation callbacks run inside coroutineScope.launch, while the quick-break
                    // events below call the view model directly.
                    SelfExclusionSettingsEvent.AccountLockExclude -> {
                        coroutineScope.launch {
                            accountLockCallback()
                        }
                    }
                    SelfExclusionSettingsEvent.FreezeCategory -> {
                        coroutineScope.launch {
                            gamingFreezeCallback()
                        }
                    }
                    SelfExclusionSettingsEvent.PromptQuickBreakDialog -> { viewModel.promptQuickBreakDialog() }
                    SelfExclusionSettingsEvent.ApplyQuickBreak -> { viewModel.applyQuickBreak() }
                    SelfExclusionSettingsEvent.DismissQuickBreakDialog -> { viewModel.dismissQuickBreakDialog() }
                }
            }
        }

    SelfExclusionSettingsScreen(
        uiState = uiState,
        eventSink = onEvent,
    )
}
