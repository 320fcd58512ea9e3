/*
 * Draws the profile screen body from the ui state, the menu sections and a navigation callback,
 * all given at construction. It puts ProfileScreenScaffold inside an AnimatedContent keyed by
 * phase. Every action from the scaffold or the logout dialog leaves only through onNavigation as a
 * ProfileNavigationUiEvent, so the class keeps no state of its own.
 */
package se.valvabex.casino.feature.profile

import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.platform.LocalContext
import kotlinx.collections.immutable.ImmutableList
import se.valvabex.casino.feature.profile.model.ProfileMenuItemSection

private class ProfileScreenContent(
    private val uiState: ProfileUiState,
    private val menuItems: ImmutableList<ProfileMenuItemSection>,
    private val onNavigation: (ProfileNavigationUiEvent) -> Unit,
) : Function2<Composer, Int, Unit> {
  override fun invoke(
    `$composer`: Composer,
    `$changed`: Int,
  ) {
    // The body runs unless the masked $changed bits equal 0b10 while the composer is skipping. For
    // example, $changed = 6 gives 6 and 3 = 2, so a skipping composer jumps to the group end,
    // while $changed = 7 gives 3 and the body runs.
    if ((`$changed` and 0b0011) != 0b0010 || !`$composer`.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(
            1780050279,
            `$changed`,
            -1,
            "se.valvabex.casino.feature.profile.ProfileScreen.<anonymous> (ProfileScreen.kt:72)",
        )
      }
      // Since Loading and Success yield the same key value, a new uiState in either phase
      // recomposes the shown content with the new state in place, while a move from Success to
      // Error flips the key from true to false.
      AnimatedContent(
          targetState = uiState,
          label = "Profile content",
          // Loading and Success share one key, so only a switch to or from Error animates.
          contentKey = { targetState ->
            targetState.phase is ProfileUiPhase.Success || targetState.phase is ProfileUiPhase.Loading
          },
          content = { state ->
            ProfileScreenScaffold(
                phase = state.phase,
                accountId = state.accountId,
                imageUrl = state.imageUrl,
                profileName = state.profileName,
                isEmailVerified = state.isEmailVerified,
                menuItems = menuItems,
                onRetry = { onNavigation(ProfileNavigationUiEvent.Retry) },
                onLogout = { onNavigation(ProfileNavigationUiEvent.ShowLogoutDialog) },
                dialog = { phase ->
                  if (phase.showLogoutDialog) {
                    // The dialog is composed only while showLogoutDialog is true, and it reads
                    // resources through LocalContext, so it needs a composition that provides a
                    // Context.
                    ProfileScreenLogoutDialog(
                        resources = LocalContext.current.resources,
                        enableButtonsLoading = phase.logoutEnabled,
                        onDismiss = { onNavigation(ProfileNavigationUiEvent.DismissLogoutDialog) },
                        onLogout = { onNavigation(ProfileNavigationUiEvent.Logout) },
                    )
                  }
                },
            )
          },
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      `$composer`.skipToGroupEnd()
    }
  }
}
