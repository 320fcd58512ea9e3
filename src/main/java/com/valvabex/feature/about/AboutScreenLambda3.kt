/*
 * Emits a lazy-list item for the about screen that shows only a shimmering placeholder box,
 * filling the width at 200 dp tall.
 */
package com.valvabex.feature.about

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvabex.ui.components.loader.PlaceholderHighlight
import com.valvabex.ui.components.loader.placeholder
import com.valvabex.ui.components.loader.shimmer

/**
 * Because visible is fixed at true, the shimmer never clears, and the Box has no child content to
 * reveal.
 */
internal val aboutScreenLambda3: @Composable LazyItemScope.() -> Unit = {
    Box(
        Modifier
            .height(200.dp)
            .fillMaxWidth()
            .placeholder(visible = true, highlight = PlaceholderHighlight.shimmer()),
    )
}
