/*
 * Draws a level-one markdown header across the full width using the h1 text style.
 */
package com.valvabex.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.mikepenz.markdown.compose.components.MarkdownComponentModel

/**
 * Content is the whole document; the node marks which part of it holds the header.
 */
internal val lambda2: @Composable ColumnScope.(MarkdownComponentModel) -> Unit = {
    PafMarkdownHeader(
        it.content,
        it.node,
        it.typography.h1,
        Modifier.fillMaxWidth()
    )
}
