/*
 * Supplies the content for the nickname destination. It gets a NicknameViewModel from Hilt and
 * collects the view model's UI state and verification flag with lifecycle awareness. It turns each
 * screen event into a call on the view model. Once verification becomes true, it sends a result to
 * the previous screen and pops the back stack.
 */
package se.valvabex.casino.feature.nickname

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import com.valvabex.core.navigation.LocalNavigator

@Suppress("unused")
internal object `ComposableSingletons$NicknameNavGraphBuilderKt` {
    internal val lambda_1: @Composable (ColumnScope.(NavBackStackEntry) -> Unit) = {
        val navigator = LocalNavigator.current
        val nicknameViewModel: NicknameViewModel = hiltViewModel()
        val uiState = nicknameViewModel.uiState.collectAsStateWithLifecycle()
        val isNicknameVerified = nicknameViewModel.isNicknameVerified.collectAsStateWithLifecycle()

        // Report a verified nickname back to the caller and close the sheet
        LaunchedEffect(isNicknameVerified.value) {
            // The effect also runs on first composition while the flag is still false, so this
            // check stops an early result and close.
            if (isNicknameVerified.value) {
                // Sent before back() so the result is stored for the caller before this entry
                // leaves the stack.
                navigator.sendResult("nickname_creation_validation", true)

                navigator.back()
            }
        }

        NicknameScreen(
            uiState = uiState.value,
            eventSink = {
                when (it) {
                    is NicknameUiEvent.NicknameChanged -> nicknameViewModel.nicknameChanged(it.nickname)
                    NicknameUiEvent.VerifyNickname -> nicknameViewModel.saveNickname()
                }
            },
            modifier = Modifier.fillMaxSize()
        )
    }
}
