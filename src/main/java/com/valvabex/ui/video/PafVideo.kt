package com.valvabex.ui.video

import androidx.annotation.OptIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.valvabex.ui.core.PafVideoResource

/**
 * A Composable function that displays a video using Media3 Video Player Library.
 *
 * @param video The [PafVideoResource] to display.
 * @param useController Optional parameter to enable/disable player controls. Default is false.
 * @param modifier Modifier for styling and layout of the video view.
 * @param onState Callback to provide the current [PafVideoState] of the video.
 * @param model The [PlayerViewModel] used to manage the video player state.
 */
@OptIn(UnstableApi::class)
@Composable
fun PafVideo(
    video: PafVideoResource,
    onState: (PafVideoState)->Unit,
    modifier: Modifier = Modifier,
    useController: Boolean = false,
    model: PlayerViewModel = hiltViewModel()
) {
    // Current Jetpack Compose context
    val context        = LocalContext.current

    // Collect the player state from the ViewModel
    val playerState by model.playerState.collectAsState()

    // Collect the video state from the ViewModel
    val videoState  by model.videoState.collectAsState()

    // Initialize the player when the video resource changes
    LaunchedEffect(video) {
        // Keyed on video, so a new resource cancels this effect and initializes again; the player
        // is not released between resources.
        model.initializePlayer(context = context, videoResource = video)
    }

    // Trigger the onState callback whenever the video state changes
    LaunchedEffect(videoState) { onState(videoState) }

    // Save the player state and release the player when leaving the composition
    DisposableEffect(Unit) {
        // Keyed on Unit, so this runs only when PafVideo leaves the composition, not when video
        // changes.
        onDispose {
            // Saving comes before release, while the player has not yet been released.
            model.savePlayerState()
            model.releasePlayer()
        }
    }

    // Render the video using AndroidView (Native Android views within Compose)
    Media3AndroidView(
        player          = playerState,
        useController   = useController, // Show/hide player controls
        modifier        = modifier
    )
}

@OptIn(UnstableApi::class)
@Composable
private fun Media3AndroidView(
    player: ExoPlayer?,
    useController: Boolean,
    modifier: Modifier = Modifier) {
    AndroidView(
        factory = { context ->
            PlayerView(context).apply {
                // factory runs once per view, so useController and resizeMode keep their first
                // values; only player is reassigned in update.
                this.player           = player
                this.useController    = useController
                // FILL stretches the video to the view bounds, ignoring its aspect ratio.
                this.resizeMode       = AspectRatioFrameLayout.RESIZE_MODE_FILL
            }
        },
        modifier = modifier,
        update = { playerView ->
            playerView.player = player
        }
    )
}
