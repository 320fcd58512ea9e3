/*
 * Closed set of playback states. The Saver stores each state as its name string, so the state
 * survives saved-instance restoration.
 */
package com.valvabex.ui.video

import androidx.compose.runtime.saveable.Saver

sealed class PafVideoState {
    data object Idle : PafVideoState()
    data object Playing : PafVideoState()
    data object Error : PafVideoState()

    companion object {
        /**
         * On restore, any string other than "Playing" or "Error", including "Idle", falls back to
         * Idle.
         */
        val Saver =
            Saver<PafVideoState, String>(
                save = {
                    when (it) {
                        is Idle -> "Idle"
                        is Playing -> "Playing"
                        is Error -> "Error"
                    }
                },
                restore = {
                    when (it) {
                        "Playing" -> Playing
                        "Error" -> Error
                        else -> Idle
                    }
                },
            )
    }
}
