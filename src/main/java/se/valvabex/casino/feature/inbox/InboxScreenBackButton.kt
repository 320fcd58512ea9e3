package se.valvabex.casino.feature.inbox

import androidx.compose.runtime.Composable
import com.valvabex.core.navigation.PafNavigator
import com.valvabex.ui.components.titlebar.PafBackButton

/** Navigation icon of the inbox top bar. */
internal fun InboxScreenBackButton(
    navigator: PafNavigator,
): @Composable () -> Unit = {
    PafBackButton(onClick = { navigator.up() })
}
