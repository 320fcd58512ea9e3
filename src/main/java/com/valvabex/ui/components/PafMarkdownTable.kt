/*
 * Renders a Markdown table node as Compose rows whose cells share the full width equally. The
 * table first reads one alignment per column from the separator row's colon markers. It then draws
 * each header and body row, and each cell takes the alignment at its own column index. Cell text
 * is built by the markdown annotator under the table's span style and is padded using theme
 * spacing.
 */
package com.valvabex.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.mikepenz.markdown.compose.LocalMarkdownTypography
import com.mikepenz.markdown.compose.elements.MarkdownText
import com.mikepenz.markdown.annotator.annotatorSettings
import com.mikepenz.markdown.annotator.buildMarkdownAnnotatedString
import com.valvabex.ui.theme.PafTheme
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import org.intellij.markdown.ast.ASTNode
import org.intellij.markdown.ast.getTextInNode
import kotlin.collections.getOrNull
import kotlin.text.split
import kotlin.text.trim

/**
 * A Markdown table renderer that reads its spacing from [PafTheme].
 *
 * Element types are matched via [PafMarkdownElementType].
 */
@Composable
fun PafMarkdownTable(
    content: String,
    node: ASTNode,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalMarkdownTypography.current.text,
) {
    // The table fills the available width and its cells soft-wrap; there is no horizontal scroller.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Computed once, so every row shares one column-to-alignment list; the style's own
        // textAlign is the fallback for columns without colons.
        val columnsAlignments = parseTableSeparator(content, node, style.textAlign)
        node.children.forEach { tableNode ->
            when (tableNode.type.toString()) {
                PafMarkdownElementType.Header.type,
                PafMarkdownElementType.Row.type,
                    ->
                    PafMarkdownTableRow(content, tableNode, columnsAlignments, style = style)
            }
        }
    }
}

/**
 * With the default width of 1, every cell in a row gets the same weight of the row's width.
 */
@Composable
private fun RowScope.PafMarkdownTableCell(
    content: String,
    node: ASTNode,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalMarkdownTypography.current.text,
    alignment: TextAlign? = null,
    width: Float = 1f,
) {
    val annotatorSettings = annotatorSettings()
    val builder =
        AnnotatedString
            .Builder()
            .apply {
                // The span style is pushed before the annotator appends, so cell text inherits the
                // table font, and popped afterwards to keep the style stack balanced.
                pushStyle(style.toSpanStyle())
                buildMarkdownAnnotatedString(content, node, annotatorSettings)
                pop()
            }.toAnnotatedString()

    Row(
        modifier = Modifier.weight(width),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // A null alignment keeps the style unchanged; otherwise only textAlign is replaced.
        MarkdownText(
            builder,
            modifier = modifier.fillMaxWidth().padding(horizontal = PafTheme.spacing.small, vertical = 0.dp),
            style = if (alignment != null) style.copy(textAlign = alignment) else style,
        )
    }
}

@Composable
private fun PafMarkdownTableRow(
    content: String,
    node: ASTNode,
    alignments: ImmutableList<TextAlign>,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalMarkdownTypography.current.text,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Counts only cell children, so other child nodes between cells do not shift the column
        // index.
        var cellIndex = 0
        node.children.forEach { cellNode ->
            when (cellNode.type.toString()) {
                PafMarkdownElementType.Cell.type -> {
                    // getOrNull yields null when a row has more cells than the separator has
                    // columns, leaving that cell at the style's alignment.
                    PafMarkdownTableCell(
                        content = content,
                        node = cellNode,
                        style = style,
                        alignment = alignments.getOrNull(cellIndex),
                    )
                    cellIndex++
                }
            }
        }
    }
}

/**
 * Maps one separator segment to an alignment: ":---:" gives Center, "---:" Right, ":---" Left and
 * "---" the default.
 */
private fun parseAlignment(
    cellFormat: String,
    defaultAlignment: TextAlign,
): TextAlign {
    val startsWithColon = cellFormat.startsWith(":")
    val endsWithColon = cellFormat.endsWith(":")
    // Both colons are tested first, because a centred segment also matches each single-colon test.
    return if (startsWithColon && endsWithColon) {
        TextAlign.Center
    } else if (endsWithColon) {
        TextAlign.Right
    } else if (startsWithColon) {
        TextAlign.Left
    } else {
        defaultAlignment
    }
}

/**
 * Returns an empty list when the table has no separator child, so every cell then keeps its style
 * alignment.
 */
private fun parseTableSeparator(
    content: String,
    node: ASTNode,
    defaultAlignment: TextAlign,
): ImmutableList<TextAlign> =
    node.children
        .firstOrNull { it.type.toString() == PafMarkdownElementType.TableSeparator.type }
        ?.let {
            buildList {
                // Splitting "| :-- | --: |" on '|' leaves blank edge pieces, which are dropped
                // after trimming; ":--" and "--:" then give Left and Right.
                it.getTextInNode(content).split('|').forEach { format ->
                    format.trim().toString().takeIf { s -> s.isNotEmpty() }?.let { cellFormat ->
                        add(parseAlignment(cellFormat, defaultAlignment))
                    }
                }
            }.toImmutableList()
        } ?: persistentListOf()
