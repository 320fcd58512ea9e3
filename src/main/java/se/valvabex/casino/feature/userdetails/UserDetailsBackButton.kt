/*
 * Renders a PafBackButton that calls navigator.up() on click; the companion helper makes the same
 * call without needing a composable instance.
 */
package se.valvabex.casino.feature.userdetails

import androidx.compose.runtime.Composable
import com.valvabex.core.navigation.PafNavigator
import com.valvabex.ui.components.titlebar.PafBackButton

internal class UserDetailsBackButton(
    private val navigator: PafNavigator,
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        PafBackButton(onClick = { navigator.up() })
    }

    companion object {
        fun navigateUp(navigator: PafNavigator) {
            navigator.up()
        }
    }
}
