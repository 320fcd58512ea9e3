/*
 * Holds one composable that shows the download action text from string resources through PafText.
 */
package com.valvabex.feature.page.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.valvabex.core.resources.R
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf

/**
 * The lambda has a RowScope receiver, so it can only be invoked where a RowScope is available.
 */
internal object ComposableSingletonsKambiBettingClientBlockKt1 {
    // Content of the download button.
    internal var lambda_1: @Composable RowScope.() -> Unit = {
        PafText(pafTextOf(R.string.action_download))
    }
}
