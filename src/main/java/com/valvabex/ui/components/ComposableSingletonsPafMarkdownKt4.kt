/*
 * Draws a level-three markdown header across the full width with the h3 style.
 */
package com.valvabex.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.mikepenz.markdown.compose.components.MarkdownComponentModel

/**
 * The lambda reads only its model argument, so one stored instance can serve every h3 node.
 */
internal val lambda4: @Composable ColumnScope.(MarkdownComponentModel) -> Unit = {
    PafMarkdownHeader(
        it.content,
        it.node,
        it.typography.h3,
        Modifier.fillMaxWidth()
    )
}
