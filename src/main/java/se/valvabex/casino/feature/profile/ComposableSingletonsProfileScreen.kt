/*
 * Holds two composable lambdas for the profile screen: one renders nothing, and the other shows
 * the profile navigation title centred.
 */
package se.valvabex.casino.feature.profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf

internal object ComposableSingletonsProfileScreen {
    /**
     * The empty body renders nothing when this slot is used.
     */
    @JvmField
    internal val lambda1: @Composable (() -> Unit) = {
    }

    @JvmField
    internal val lambda2: @Composable (() -> Unit) = {
        PafText(
            text = pafTextOf(R.string.profile_navigation_title),
            textAlign = TextAlign.Center,
        )
    }
}
