/*
 * Renders the profile body for a single state value inside animated content, passing the stored
 * menu sections and navigation callback to ProfileContent.
 */
package se.valvabex.casino.feature.profile

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.ImmutableList
import se.valvabex.casino.feature.profile.model.ProfileMenuItemSection

internal class ProfileScreenAnimatedContent(
    private val menuItems: ImmutableList<ProfileMenuItemSection>,
    private val onNavigation: (ProfileNavigationUiEvent) -> Unit
) {
    @Composable
    operator fun invoke(
        thisAnimatedContent: AnimatedContentScope,
        uiStateValue: ProfileUiState
    ) {
        // Error, Loading and Success all render the same ProfileContent, which gets the whole
        // state; a phase outside these three renders nothing here.
        when (uiStateValue.phase) {
            is ProfileUiPhase.Error,
            is ProfileUiPhase.Loading,
            is ProfileUiPhase.Success -> ProfileContent(uiState = uiStateValue, menuItems = menuItems, onNavigation = onNavigation)
        }
    }
}
