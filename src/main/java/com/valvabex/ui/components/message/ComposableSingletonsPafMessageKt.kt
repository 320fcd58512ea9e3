/*
 * Keeps one reusable composable lambda that draws a filled close icon, with the localized
 * close-action string as its accessibility description.
 */
package com.valvabex.ui.components.message

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import com.valvabex.core.resources.R
import com.valvabex.ui.components.PafIcon
import com.valvabex.ui.core.getString
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.core.pafTextOf

internal object ComposableSingletonsPafMessageKt {
    /**
     * Because this is a stored value, every caller shares the same lambda instance.
     */
    internal val lambda1: @Composable () -> Unit = {
        PafIcon(
            pafImageOf(Icons.Filled.Close),
            contentDescription = pafTextOf(R.string.action_close).getString(),
        )
    }
}
