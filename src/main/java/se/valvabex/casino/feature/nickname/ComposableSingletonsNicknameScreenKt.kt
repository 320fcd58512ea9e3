/*
 * Holds two fixed pieces of composable content for the nickname screen: a close icon and the
 * placeholder text for nickname entry, each kept as one shared instance.
 */
package se.valvabex.casino.feature.nickname

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import com.valvabex.ui.components.PafIcon
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme

@Suppress("unused")
internal object `ComposableSingletons$NicknameScreenKt` {
    /**
     * Tinted with the theme's placeholder text colour.
     */
    internal val lambda_1: @Composable (() -> Unit) = {
        PafIcon(pafImageOf(Icons.Default.Close), color = PafTheme.legacyColors.textPlaceholder)
    }

    internal val lambda_2: @Composable (() -> Unit) = {
        PafText(pafTextOf(R.string.create_nickname_placeholder))
    }
}
