/*
 * Supplies the content of the self-test navigation destination. It reads the navigator and URI
 * handler from composition locals, resolves three URL strings from resources, gets a Hilt-scoped
 * SelfTestViewModel and collects its uiState in a lifecycle-aware way. SelfTestScreen only renders
 * that state and sends events back through one handler. The handler passes questionnaire actions
 * to the view model, pops the back stack, opens external URLs or picks a route based on login
 * state.
 */
package se.valvabex.casino.feature.selftest

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import com.valvabex.core.navigation.LocalNavigator
import com.valvabex.core.navigation.PafScreenRoute
import se.valvabex.casino.feature.selfRiskAssessment.R

internal object `ComposableSingletons$SelfTestNavGraphBuilderKt` {

	/**
	 * The NavBackStackEntry parameter is not read; all screen input comes from the view model's
	 * state.
	 */
	internal val `lambda-1`: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {

			val navigator = LocalNavigator.current
			val urlHandler = LocalUriHandler.current

			val playResponsiblyUrl = stringResource(R.string.play_responsibly_url)
			val searchHelpUrl = stringResource(R.string.search_help_url)
			val setLimitsUrl = stringResource(R.string.set_limits_url)

			val viewModel: SelfTestViewModel = hiltViewModel()
			val state by viewModel.uiState.collectAsStateWithLifecycle()

			val onEvent: (SelfTestUiEvent) -> Unit = { event ->
				when (event) {

					is SelfTestUiEvent.AnswerQuestion -> {
						viewModel.answerQuestion(event.userAnswer)
					}

					is SelfTestUiEvent.Back,
					is SelfTestUiEvent.Close -> {
						// Back and Close both pop one destination, so they leave the questionnaire
						// rather than moving to the previous question, which PreviousQuestion
						// handles.
						navigator.up()
					}

					is SelfTestUiEvent.NextQuestion -> {
						viewModel.nextQuestion()
					}

					is SelfTestUiEvent.OpenPlayResponsibly -> {
						urlHandler.openUri(playResponsiblyUrl)
					}

					is SelfTestUiEvent.OpenSearchHelp -> {
						urlHandler.openUri(searchHelpUrl)
					}

					is SelfTestUiEvent.OpenSelfExclusion -> {
						// Self-exclusion needs a session, so a logged-out user is sent to the
						// LoginRequired route instead of the settings screen.
						if (viewModel.userIsLoggedIn()) {
							navigator.navigateTo(PafScreenRoute.SelfExclusionSettings)
						} else {
							navigator.navigateTo(PafScreenRoute.LoginRequired)
						}
					}

					is SelfTestUiEvent.OpenSetLimits -> {
						// For a logged-out user, setting limits falls back to opening the
						// set-limits URL rather than asking them to log in.
						if (viewModel.userIsLoggedIn()) {
							navigator.navigateTo(PafScreenRoute.ProfileLimits)
						} else {
							urlHandler.openUri(setLimitsUrl)
						}
					}

					is SelfTestUiEvent.PreviousQuestion -> {
						viewModel.previousQuestion()
					}

					is SelfTestUiEvent.Retry -> {
						viewModel.retry()
					}

					is SelfTestUiEvent.StartQuestionnaire -> {
						viewModel.startQuestionnaire()
					}
				}
			}

			SelfTestScreen(
				uiState = state,
				eventSink = onEvent,
			)
		}
}
