/*
 * Supplies the body of a settings navigation destination: it takes the navigator from composition,
 * gets SettingsViewModel through Hilt and shows SettingsScreen with its uiState.
 */
package se.valvabex.casino.feature.settings

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.valvabex.core.navigation.LocalNavigator
import com.valvabex.core.navigation.PafScreenRoute

internal object ComposableSingletonsSettingsNavGraphBuilderKt {
  /**
   * Back maps to navigator.up() and DeviceSettings pushes PafScreenRoute.ProfileDevices; the
   * NavBackStackEntry argument is never read.
   */
  internal val lambda1: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val navigator = LocalNavigator.current
    val settingsViewModel: SettingsViewModel = hiltViewModel()
    val uiState = settingsViewModel.uiState
    SettingsScreen(
      uiState = uiState,
      onNavigate = { event ->
          when (event) {
              is SettingsNavigationUiEvent.Back -> navigator.up()
              is SettingsNavigationUiEvent.DeviceSettings -> navigator.navigateTo(PafScreenRoute.ProfileDevices)
          }
      },
    )
  }

}
