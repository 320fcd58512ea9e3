/*
 * Owns one ExoPlayer and exposes it, with a coarse playback state, as StateFlows. initializePlayer
 * either retargets an existing player or builds a looping one that resumes at the saved offset.
 * Listeners turn player events into logs and videoState updates. The expected order of calls is
 * initializePlayer, savePlayerState and then releasePlayer.
 */
package com.valvabex.ui.video

import android.content.Context
import android.net.Uri

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

import com.valvabex.ui.core.PafVideoResource

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import timber.log.Timber

class PlayerViewModel : ViewModel() {

    /**
     * Null until the coroutine in initializePlayer assigns a player, and null again after
     * releasePlayer.
     */
    private val _playerState = MutableStateFlow<ExoPlayer?>(null)
    val playerState: StateFlow<ExoPlayer?> = _playerState.asStateFlow()

    /**
     * Starts Idle and is written only by playerListener; nothing here sets it back to Idle.
     */
    private val _videoState = MutableStateFlow<PafVideoState>(PafVideoState.Idle)
    val videoState: StateFlow<PafVideoState> = _videoState.asStateFlow()

    // Tracks playback state and errors
    private val playerListener =
        object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                _videoState.value = PafVideoState.Error
            }

            // A pause or buffering (isPlaying false) leaves the state unchanged, so it stays
            // Playing after the first start.
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (isPlaying) {
                    _videoState.value = PafVideoState.Playing
                }
            }
        }

    /**
     * Only logs at debug level, choosing the message by error code; it never touches videoState.
     */
    private fun handleError(error: PlaybackException) {
        when (error.errorCode) {
            PlaybackException.ERROR_CODE_DECODER_INIT_FAILED -> {
                // Handle decoder initialization error
                Timber.d("Decoder initialization error")
            }

            PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND -> {
                // Handle file not found
                Timber.d("File not found")
            }

            PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED -> {
                // Handle network error
                Timber.d("Network connection error")
            }

            else -> {
                // Handle other errors
                Timber.d("Other error: ${error.message}")
            }
        }
    }

    /**
     * Playback offset in milliseconds, written by savePlayerState and read only when a new player
     * is built.
     */
    private var currentPosition: Long = 0

    private fun mediaItem(videoResource: PafVideoResource) =
        when (videoResource) {
            is PafVideoResource.Url -> {
                MediaItem.fromUri(Uri.parse(videoResource.url))
            }
        }

    /**
     * While a player exists, only swaps its media item if videoResource differs from the loaded one.
     */
    fun initializePlayer(context: Context, videoResource: PafVideoResource) {
        val item = mediaItem(videoResource)
        val existingPlayer = _playerState.value
        // A different item replaces the playlist and resets the position to the start of the new
        // item; the listeners stay attached.
        if (existingPlayer != null && existingPlayer.currentMediaItem != item) {
            existingPlayer.setMediaItem(item)
            existingPlayer.prepare()
        }
        // Only create new player if one doesn't exist
        if (_playerState.value == null) {
            // The player is assigned from a coroutine, so readers of playerState see it only after
            // that coroutine has run.
            viewModelScope.launch {
                _playerState.value =
                    ExoPlayer
                        .Builder(context)
                        .build()
                        .apply {
                            // Set up the media source
                            setMediaItem(item)
                            prepare()

                            // Configure playback
                            playWhenReady = true
                            // Repeat-all on a single item loops the video, and the seekTo below
                            // uses currentPosition, which stays 0 unless savePlayerState ran
                            // earlier.
                            repeatMode = Player.REPEAT_MODE_ALL

                            // Resume from saved position
                            seekTo(currentPosition)

                            // Add error handling listener
                            addListener(
                                object : Player.Listener {
                                    override fun onPlayerError(error: PlaybackException) {
                                        handleError(error)
                                    }
                                },
                            )
                            // This listener is kept in a field so that releasePlayer can remove
                            // the same object.
                            addListener(playerListener)
                        }
            }
        }
    }

    /**
     * Does nothing without a player, so it must run before releasePlayer to keep the offset.
     */
    fun savePlayerState() {
        _playerState.value?.let { player ->
            currentPosition = player.currentPosition
        }
    }

    fun releasePlayer() {
        _playerState.value?.apply {
            release()
            removeListener(playerListener)
        }
        // Clearing the reference makes the next initializePlayer build a new player at the saved
        // offset; videoState keeps its last value.
        _playerState.value = null
    }
}
