/*
 * Shows a title-bar back button that, when tapped, asks the given navigator to move up one level.
 */
package se.valvabex.casino.feature.selfexclusion.settings

import androidx.compose.runtime.Composable
import com.valvabex.core.navigation.PafNavigator
import com.valvabex.ui.components.titlebar.PafBackButton

@Composable
internal fun SelfExclusionBackButton(navigator: PafNavigator) {
    PafBackButton(
        onClick = { navigator.up() }
    )
}
