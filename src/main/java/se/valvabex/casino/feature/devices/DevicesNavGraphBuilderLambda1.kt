/*
 * Composable content for the devices destination. It builds a DevicesViewModel through its Hilt
 * factory, passing a remembered biometric manager, and collects the view model's UI state with
 * lifecycle awareness to render DevicesScreen. When the state holds a settings request, it hands
 * the intent to an activity-result launcher, and any result it gets back calls
 * enrollAfterSettings.
 */
package se.valvabex.casino.feature.devices

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import com.valvabex.feature.login.biometric.rememberBiometricManager

// Compose Lambda
internal val DevicesNavGraphBuilderLambda1: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    {
        val biometricManager = rememberBiometricManager()
        val viewModel: DevicesViewModel = hiltViewModel<DevicesViewModel, DevicesViewModel.Factory>(
            creationCallback = { factory -> factory.create(biometricManager) },
        )

        val uiState: State<DevicesUiState> = viewModel.uiState.collectAsStateWithLifecycle()
        val launcher =
            rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult(),
                onResult = { _ -> viewModel.enrollAfterSettings() })
        LaunchedEffect(uiState.value) {
            // The effect is keyed on the state value, so it restarts on each new state and reads
            // the request that triggered that run.
            val openSettings = uiState.value.openSettings
            when (openSettings) {
                is DevicesUiState.OpenSettings.Idle -> Unit
                is DevicesUiState.OpenSettings.Settings -> {
                    viewModel.resetSettings()
                    // The launcher ignores the result code, so cancelling in settings still calls
                    // enrollAfterSettings.
                    launcher.launch(openSettings.intent)
                }
            }
        }

        DevicesScreen(
            uiState = uiState.value,
        )
    }
