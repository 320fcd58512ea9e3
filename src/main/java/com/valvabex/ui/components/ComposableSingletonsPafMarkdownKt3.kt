/*
 * Draws a level-two markdown header across the full width using the h2 text style.
 */
package com.valvabex.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.mikepenz.markdown.compose.components.MarkdownComponentModel

/**
 * Only the typography entry differs from the other header lambdas in this package.
 */
internal val lambda3: @Composable ColumnScope.(MarkdownComponentModel) -> Unit = {
    PafMarkdownHeader(
        it.content,
        it.node,
        it.typography.h2,
        Modifier.fillMaxWidth()
    )
}
