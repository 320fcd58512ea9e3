/*
 * Holds one shared composable that shows the Material filled Image icon through PafIcon. The icon
 * sits inside a fixed-size Box, so its placement does not depend on the icon's own measured size.
 */
package com.valvabex.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvabex.ui.core.pafImageOf

internal object `ComposableSingletons$PafIconKt` {
    // Default image icon centered in a 48dp box.
    internal val `lambda-1`: @Composable () -> Unit = {
        Box(
            modifier = Modifier.size(48.dp),
            contentAlignment = Alignment.Center,
        ) {
            // pafImageOf wraps the Material vector so that PafIcon can take it as its source.
            PafIcon(source = pafImageOf(Icons.Default.Image))
        }
    }
}
