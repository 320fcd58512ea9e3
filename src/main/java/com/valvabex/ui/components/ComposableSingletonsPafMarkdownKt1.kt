/*
 * Renders a markdown node as plain text in the body text style, across the full width.
 */
package com.valvabex.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.mikepenz.markdown.compose.components.MarkdownComponentModel
import com.mikepenz.markdown.compose.elements.MarkdownText
import org.intellij.markdown.ast.getTextInNode

/**
 * getTextInNode cuts the node's offset range out of the whole document content, so the full
 * content string is needed here.
 */
internal val lambda1: @Composable ColumnScope.(MarkdownComponentModel) -> Unit = {
    MarkdownText(
        it.node.getTextInNode(it.content).toString(),
        modifier = Modifier.fillMaxWidth(),
        style = it.typography.text,
    )
}
