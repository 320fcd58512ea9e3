package com.valvabex.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.mikepenz.markdown.compose.LocalMarkdownComponents
import com.mikepenz.markdown.compose.components.MarkdownComponentModel
import org.intellij.markdown.IElementType

// Tables get the custom table component; any other element renders its children with the current components.
internal val lambda8: @Composable ColumnScope.(IElementType, MarkdownComponentModel) -> Unit = { elementType, model ->
    if (elementType.toString() == PafMarkdownElementType.Table.type) {
        // A table is recognised by its toString() form matching the table type string, not by
        // comparing element types.
        PafMarkdownTable(
            model.content,
            model.node
        )
    } else {
        // Each child is rendered with the components current in this composition, so overrides
        // provided above apply to nested elements.
        for (it in model.node.children) handleElement(
            it,
            LocalMarkdownComponents.current,
            model.content,
            false
        )
    }
}
