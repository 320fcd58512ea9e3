/*
 * Draws the profile top app bar whose back action sends ProfileNavigationUiEvent.Back.
 */
package se.valvabex.casino.feature.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class ProfileScreen3(val onNavigation: (ProfileNavigationUiEvent) -> Unit) {
  @Composable
  operator fun invoke() {
      // Keyed on onNavigation, so the wrapper is rebuilt only when a different callback arrives;
      // classId 0 routes to navigateBack.
      val onBack = remember(onNavigation) { ProfileScreen3Lambda0(onNavigation, 0) }
      ProfileTopAppBar(onBack)
  }

  companion object {
      fun navigateBack(onNavigation: (ProfileNavigationUiEvent) -> Unit) {
          onNavigation(ProfileNavigationUiEvent.Back)
      }
  }
}
