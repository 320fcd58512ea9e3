/*
 * Web page load states: initializing, loading with a progress value, then finished.
 */
package com.valvabex.core.web

sealed class LoadingState {
    data object Initializing : LoadingState()
    data class Loading(val progress: Float) : LoadingState()
    data object Finished : LoadingState()
}
