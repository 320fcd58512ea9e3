package com.valvabex.feature.game

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.request.ImageRequest
import com.valvabex.core.id.GameSlug
import com.valvabex.core.resources.R
import com.valvabex.data.games.model.Game
import com.valvabex.data.games.model.LaunchTarget
import com.valvabex.data.games.model.LaunchType
import com.valvabex.data.games.model.Thumbnail
import com.valvabex.ui.components.LocalPafComplianceBarFactory
import com.valvabex.ui.components.PafImage
import com.valvabex.ui.components.loader.PafLinearLoader
import com.valvabex.ui.core.PafPreview
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.core.pafTextOf

/**
 * Layers draw in Box order: loader, blurred background, then the error or success content on top.
 */
@Composable
fun GameScreen(
    uiState: GameUiState,
    onEvent: (GameUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier) {
        // targetState is the whole uiState, so any state change runs a transition. Only Loading
        // shows the linear loader.
        AnimatedContent(targetState = uiState) { state ->
            if (state is GameUiState.Loading) {
                PafLinearLoader(modifier = Modifier.fillMaxWidth())
            }
        }

        // blurred, faded game background while the game is shown
        AnimatedContent(targetState = uiState) { state ->
            if (state is GameUiState.Success) {
                val context = LocalContext.current
                // Strong blur and 0.2 alpha keep the game background faint behind the content
                // drawn above it.
                PafImage(
                    image = pafImageOf(
                        ImageRequest.Builder(context)
                            .data(state.game.background)
                            .build(),
                    ),
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .fillMaxSize()
                        .blur(20.dp, 20.dp)
                        .alpha(0.2f),
                )
            }
        }

        // Loading adds nothing here because the loader above already covers it.
        when (uiState) {
            GameUiState.Loading -> {}

            is GameUiState.Error -> {
                // onError reports the same title and message back as OnGameLoadFailed, which the
                // nav graph passes to gameLoadingError. isUserError is true only for Error.User.
                GameScreenError(
                    game = (uiState as? GameUiState.Success)?.game,
                    title = uiState.title,
                    message = uiState.message,
                    isUserError = uiState is GameUiState.Error.User,
                    onError = { onEvent(GameUiEvent.OnGameLoadFailed(uiState.title, uiState.message)) },
                    topBar = {},
                    onBack = { onEvent(GameUiEvent.OnBack) },
                )
            }

            is GameUiState.Success -> {
                GameScreenSuccess(
                    launchData = uiState.launchData,
                    launchType = uiState.launchType,
                    address = uiState.address,
                    game = uiState.game,
                    url = uiState.url,
                    topBar = {},
                    onGameProviderEvent = {
                        when (it) {
                            // Provider events are translated into screen events. OnLoaded, OnExit
                            // and OnWebReload are ignored.
                            GameProviderEvent.Deposit -> onEvent(GameUiEvent.OnDeposit)
                            is GameProviderEvent.OnLoaded -> {}
                            is GameProviderEvent.OnError -> {
                                onEvent(
                                    GameUiEvent.OnGameLoadFailed(
                                        it.title,
                                        it.message,
                                    ),
                                )
                            }

                            // The nav graph forwards this to gameDisposed(). On re-entry it
                            // relaunches when uiState.gameDisposed is set.
                            GameProviderEvent.OnDisposed -> {
                                onEvent(GameUiEvent.OnDisposed)
                            }

                            GameProviderEvent.OnExit -> {}
                            // The nav graph opens SetNickname and relaunches the game only after a
                            // true result.
                            GameProviderEvent.SetNickname -> {
                                onEvent(GameUiEvent.OnSetNickname)
                            }

                            GameProviderEvent.OnWebReload -> {}
                        }
                    },
                )
            }
        }
    }
}

@Preview
@Composable
private fun GameScreenSuccessPreview() {
    PafPreview {
        CompositionLocalProvider(LocalPafComplianceBarFactory provides complianceBarFactory) {
            // Success state built from placeholder values, with every Thumbnail using the
            // horizontal logo drawable.
            GameScreen(
                uiState = GameUiState.Success(
                    null,
                    LaunchType.DEFAULT,
                    "",
                    Game(
                        GameSlug("loading"),
                        "loading",
                        "loading",
                        "loading",
                        Thumbnail(
                            { pafImageOf(R.drawable.paf_logo_horizontal) },
                            { pafImageOf(R.drawable.paf_logo_horizontal) },
                            { pafImageOf(R.drawable.paf_logo_horizontal) },
                        ),
                        Thumbnail(
                            { pafImageOf(R.drawable.paf_logo_horizontal) },
                            { pafImageOf(R.drawable.paf_logo_horizontal) },
                            { pafImageOf(R.drawable.paf_logo_horizontal) },
                        ),
                        "",
                        "loading",
                        false,
                        null,
                        LaunchTarget.Game,
                        null,
                    ),
                    "",
                    false,
                ),
                onEvent = {},
            )
        }
    }
}

@Preview
@Composable
private fun GameScreenLoadingPreview() {
    PafPreview {
        CompositionLocalProvider(LocalPafComplianceBarFactory provides complianceBarFactory) {
            GameScreen(
                uiState = GameUiState.Loading,
                onEvent = {},
            )
        }
    }
}

@Preview
@Composable
private fun GameScreenErrorPreview() {
    PafPreview {
        CompositionLocalProvider(LocalPafComplianceBarFactory provides complianceBarFactory) {
            // Error.Unknown rather than Error.User, so this preview renders with isUserError
            // false.
            GameScreen(
                uiState = GameUiState.Error.Unknown(
                    pafTextOf("Blocked"),
                    pafTextOf("You have been blocked"),
                    null,
                ),
                onEvent = {},
            )
        }
    }
}
