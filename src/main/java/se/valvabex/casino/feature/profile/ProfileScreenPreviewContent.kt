/*
 * Draws ProfileScreen for the uiState supplied at construction, with navigation switched off. It
 * first asks rememberProfileMenuItems for the menu, then passes that menu and a callback to the
 * screen. Every ProfileNavigationUiEvent raised by the menu or the screen reaches a companion
 * function that discards it and returns Unit.
 */
package se.valvabex.casino.feature.profile

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import unnamed.rememberProfileMenuItems

private class ProfileScreenPreviewContent(
    private val uiState: ProfileUiState,
) : Function2<Composer, Int, Unit> {
  override fun invoke(
    `$composer`: Composer,
    `$changed`: Int,
  ) {
    if ((`$changed` and 0b0011) != 0b0010 || !`$composer`.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(
            -1913490331,
            `$changed`,
            -1,
            "se.valvabex.casino.feature.profile.ProfileScreenPreview.<anonymous> (ProfileScreen.kt:212)",
        )
      }
      // Building the menu comes first because ProfileScreen takes the finished list; the menu is
      // wired to the first no-op and the screen to the second.
      val navigation = ignoreFirstNavigationRef()
      val menu = rememberProfileMenuItems(uiState = uiState, onNavigation = navigation)
      ProfileScreen(
          uiState = uiState,
          menuItems = menu,
          onNavigation = ignoreSecondNavigationRef(),
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      `$composer`.skipToGroupEnd()
    }
  }

  companion object {
    private fun ignoreFirstNavigation(it: ProfileNavigationUiEvent) = Unit

    private fun ignoreSecondNavigation(it: ProfileNavigationUiEvent) = Unit

    /**
     * Wraps the no-op as a function reference, so it can be passed where a
     * (ProfileNavigationUiEvent) -> Unit callback is needed.
     */
    private fun ignoreFirstNavigationRef() = ::ignoreFirstNavigation

    private fun ignoreSecondNavigationRef() = ::ignoreSecondNavigation
  }
}
