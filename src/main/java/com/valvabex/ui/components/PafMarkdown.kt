/*
 * Renders a PafMarkdown value with the Markdown composable, styled from PafTheme and parsed with
 * the GitHub-flavoured grammar. PafMarkdown resolves one text color and passes it to both the
 * color and typography builders, so body text and headings share it. The renderer is given a URI
 * handler, padding, dimensions and a component set. In that set, plain text and ATX headings are
 * overridden, and headings are drawn by PafMarkdownHeader. handleElement dispatches a parsed AST
 * node to the matching component slot by element type. When nothing handles the node, it descends
 * into the node's children.
 */
package com.valvabex.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.mikepenz.markdown.coil3.Coil3ImageTransformerImpl
import com.mikepenz.markdown.compose.LocalMarkdownPadding
import com.mikepenz.markdown.compose.LocalMarkdownTypography
import com.mikepenz.markdown.compose.Markdown
import com.mikepenz.markdown.compose.components.MarkdownComponentModel
import com.mikepenz.markdown.compose.components.MarkdownComponents
import com.mikepenz.markdown.compose.components.markdownComponents
import com.mikepenz.markdown.compose.elements.MarkdownText
import com.mikepenz.markdown.model.DefaultMarkdownColors
import com.mikepenz.markdown.model.DefaultMarkdownTypography
import com.mikepenz.markdown.model.MarkdownColors
import com.mikepenz.markdown.model.MarkdownDimens
import com.mikepenz.markdown.model.MarkdownPadding
import com.mikepenz.markdown.model.MarkdownTypography
import com.mikepenz.markdown.model.markdownDimens
import com.mikepenz.markdown.model.markdownPadding
import com.mikepenz.markdown.annotator.annotatorSettings
import com.mikepenz.markdown.annotator.buildMarkdownAnnotatedString
import com.valvabex.core.id.PafMarkdown
import com.valvabex.ui.theme.PafTheme

import org.intellij.markdown.IElementType
import org.intellij.markdown.MarkdownElementTypes
import org.intellij.markdown.MarkdownTokenTypes
import org.intellij.markdown.ast.ASTNode
import org.intellij.markdown.ast.findChildOfType
import org.intellij.markdown.ast.getTextInNode
import org.intellij.markdown.flavours.gfm.GFMElementTypes
import org.intellij.markdown.flavours.gfm.GFMFlavourDescriptor

/**
 * PafMarkdown
 *
 * Displays markdown content using the app theme styles to override styles defined
 * by the markdown renderer.
 *
 * If [textColor] is not specified, the text color of [PafTheme.legacyColors] will be used.
 */
@Composable
fun PafMarkdown(
    markdown: PafMarkdown,
    modifier: Modifier = Modifier.fillMaxSize(),
    textColor: Color = Color.Unspecified,
    textAlign: TextAlign = TextAlign.Start
) {
    // Color.Unspecified is the sentinel default, so any color the caller passes replaces the theme
    // text color.
    val pafTextColor = if (textColor != Color.Unspecified) {
        textColor
    } else {
        PafTheme.legacyColors.text
    }
    val context = LocalContext.current
    // Link taps inside the rendered markdown are resolved through LocalUriHandler, so providing
    // PafMarkdownUriHandler here routes them for this subtree only.
    CompositionLocalProvider(LocalUriHandler provides PafMarkdownUriHandler(context)) {
        // The GFM flavour adds tables and autolinks to the grammar, and Coil3ImageTransformerImpl
        // loads image nodes.
        Markdown(
            content = markdown.markdown,
            colors = pafMarkdownColors(textColor = pafTextColor),
            typography = pafMarkdownTypography(textColor = pafTextColor, textAlign = textAlign),
            padding = pafMarkdownPadding(),
            dimens = pafMarkdownDimensions(),
            flavour = GFMFlavourDescriptor(),
            imageTransformer = Coil3ImageTransformerImpl,
            modifier = modifier,
            components = pafMarkdownComponents()
        )
    }
}

/**
 * Renders [node] with the matching component of [components]. When no component handles the node,
 * its children are rendered instead.
 */
@Composable
internal fun ColumnScope.handleElement(
    node: ASTNode,
    components: MarkdownComponents,
    content: String,
    withLeadingPadding: Boolean = true
): Boolean {
    // handled starts true and only the else branch can clear it, so every listed node type counts
    // as handled.
    var handled = true

    // The model carries the whole source string because AST nodes hold only offsets into it.
    val model = MarkdownComponentModel(
        content = content,
        node = node,
        typography = LocalMarkdownTypography.current
    )

    // The spacer is emitted before the node is rendered, and the same flag is passed down, so each
    // recursed child also gets a leading block gap.
    if (withLeadingPadding) {
        Spacer(modifier = Modifier.height(LocalMarkdownPadding.current.block))
    }

    when (node.type) {
        MarkdownTokenTypes.TEXT -> components.text(model)
        MarkdownTokenTypes.EOL -> components.eol(model)
        MarkdownElementTypes.CODE_FENCE -> components.codeFence(model)
        MarkdownElementTypes.CODE_BLOCK -> components.codeBlock(model)
        MarkdownElementTypes.ATX_1 -> components.heading1(model)
        MarkdownElementTypes.ATX_2 -> components.heading2(model)
        MarkdownElementTypes.ATX_3 -> components.heading3(model)
        MarkdownElementTypes.ATX_4 -> components.heading4(model)
        MarkdownElementTypes.ATX_5 -> components.heading5(model)
        MarkdownElementTypes.ATX_6 -> components.heading6(model)
        MarkdownElementTypes.SETEXT_1 -> components.setextHeading1(model)
        MarkdownElementTypes.SETEXT_2 -> components.setextHeading2(model)
        MarkdownElementTypes.BLOCK_QUOTE -> components.blockQuote(model)
        MarkdownElementTypes.PARAGRAPH -> components.paragraph(model)
        MarkdownElementTypes.ORDERED_LIST -> components.orderedList(model)
        MarkdownElementTypes.UNORDERED_LIST -> components.unorderedList(model)
        MarkdownElementTypes.IMAGE -> components.image(model)
        MarkdownTokenTypes.HORIZONTAL_RULE -> components.horizontalRule(model)
        else -> {
            // The safe call yields Unit when custom is set and null only when it is absent. So
            // with a custom lambda, every unlisted type is treated as handled and its children are
            // not visited.
            handled = components.custom?.invoke(node.type, model) != null
        }
    }
    // Example: an unlisted node whose components.custom is null renders each of its children in
    // turn, each through this same dispatch.
    if (!handled) {
        node.children.forEach {
            handleElement(it, components, content, withLeadingPadding)
        }
    }
    return handled
}

/**
 * Only the text and heading slots are replaced, and every other slot keeps the library default.
 * The text slot shows the raw source slice of its node via getTextInNode, without inline
 * annotation.
 */
@Composable
private fun pafMarkdownComponents(): MarkdownComponents {
    return markdownComponents(
        text = { mdComponent ->
            MarkdownText(
                content = AnnotatedString(mdComponent.node.getTextInNode(mdComponent.content).toString()),
                style = mdComponent.typography.text
            )
        },
        heading1 = { mdComponent ->
            PafMarkdownHeader(
                content = mdComponent.content,
                node = mdComponent.node,
                style = mdComponent.typography.h1
            )
        },
        heading2 = { mdComponent ->
            PafMarkdownHeader(
                content = mdComponent.content,
                node = mdComponent.node,
                style = mdComponent.typography.h2
            )
        },
        heading3 = { mdComponent ->
            PafMarkdownHeader(
                content = mdComponent.content,
                node = mdComponent.node,
                style = mdComponent.typography.h3
            )
        },
        heading4 = { mdComponent ->
            PafMarkdownHeader(
                content = mdComponent.content,
                node = mdComponent.node,
                style = mdComponent.typography.h4
            )
        },
        heading5 = { mdComponent ->
            PafMarkdownHeader(
                content = mdComponent.content,
                node = mdComponent.node,
                style = mdComponent.typography.h5
            )
        },
        heading6 = { mdComponent ->
            PafMarkdownHeader(
                content = mdComponent.content,
                node = mdComponent.node,
                style = mdComponent.typography.h6
            )
        },
        custom = customComponent
    )
}

/**
 * Receives the element type and model for nodes that no named slot covers, and branches on the GFM
 * header and row types.
 */
private val customComponent: @Composable (type: IElementType, model: MarkdownComponentModel) -> Unit =
    { type, model ->
        when (type) {
            GFMElementTypes.HEADER -> TODO()
            GFMElementTypes.ROW -> TODO()
        }
    }

/**
 * Code, inline code and tables share the grouped background, and dividers use the placeholder
 * color. All body text gets the resolved textColor.
 */
@Composable
private fun pafMarkdownColors(textColor: Color): MarkdownColors {
    return DefaultMarkdownColors(
        text = textColor,
        codeBackground = PafTheme.legacyColors.backgroundGrouped,
        inlineCodeBackground = PafTheme.legacyColors.backgroundGrouped,
        dividerColor = PafTheme.legacyColors.textPlaceholder,
        tableBackground = PafTheme.legacyColors.backgroundGrouped,
    )
}

/**
 * Every style gets the resolved color and alignment except code and inlineCode, which keep the
 * minimal style's color with a monospace family. Links use the primary color with an underline
 * instead of textColor. The quote style adds italic via plus before the copy, so both apply.
 */
@Composable
private fun pafMarkdownTypography(
    textAlign: TextAlign,
    textColor: Color
): MarkdownTypography {
    return DefaultMarkdownTypography(
        h1 = PafTheme.typography.navigationTitle.copy(color = textColor, textAlign = textAlign),
        h2 = PafTheme.typography.sectionTitle.copy(color = textColor, textAlign = textAlign),
        h3 = PafTheme.typography.largeSemibold.copy(color = textColor, textAlign = textAlign),
        h4 = PafTheme.typography.itemTitle.copy(color = textColor, textAlign = textAlign),
        h5 = PafTheme.typography.regularSemibold.copy(color = textColor, textAlign = textAlign),
        h6 = PafTheme.typography.regular.copy(color = textColor, textAlign = textAlign),
        text = PafTheme.typography.regular.copy(color = textColor, textAlign = textAlign),
        code = PafTheme.typography.minimal.copy(fontFamily = FontFamily.Monospace),
        inlineCode = PafTheme.typography.minimal.copy(fontFamily = FontFamily.Monospace),
        quote = PafTheme.typography.regular.plus(
            SpanStyle(fontStyle = FontStyle.Italic)
        ).copy(color = textColor, textAlign = textAlign),
        paragraph = PafTheme.typography.regular.copy(color = textColor, textAlign = textAlign),
        ordered = PafTheme.typography.regular.copy(color = textColor, textAlign = textAlign),
        bullet = PafTheme.typography.regular.copy(color = textColor, textAlign = textAlign),
        list = PafTheme.typography.regular.copy(color = textColor, textAlign = textAlign),
        textLink = TextLinkStyles(PafTheme.typography.regular.copy(
            color = PafTheme.legacyColors.primary,
            textDecoration = TextDecoration.Underline,
            textAlign = textAlign
        ).toSpanStyle()),
        table = PafTheme.typography.regular.copy(color = textColor, textAlign = textAlign),
    )
}

/**
 * The first four values are passed to markdownPadding by position, so their order must match its
 * parameter order. The rest are named.
 */
@Composable
private fun pafMarkdownPadding(
    block: Dp = PafTheme.spacing.small,
    list: Dp = PafTheme.spacing.medium,
    listItemTop: Dp = PafTheme.spacing.small,
    listItemBottom: Dp = PafTheme.spacing.medium,
    codeBlock: PaddingValues = PaddingValues(8.dp),
    blockQuote: PaddingValues = PaddingValues(horizontal = PafTheme.spacing.xl),
    blockQuoteText: PaddingValues = PaddingValues(vertical = PafTheme.spacing.small),
    blockQuoteBar: PaddingValues.Absolute = PaddingValues.Absolute(left = 4.dp, top = 2.dp, bottom = 2.dp),
): MarkdownPadding = markdownPadding(
    block,
    list,
    listItemTop,
    listItemBottom,
    codeBlock = codeBlock,
    blockQuote = blockQuote,
    blockQuoteText = blockQuoteText,
    blockQuoteBar = blockQuoteBar,
)

/**
 * All three values are positional, giving a 1dp divider, 8dp code corners and a 2dp quote bar, in
 * that order.
 */
@Composable
private fun pafMarkdownDimensions(
    dividerThickness: Dp = 1.dp,
    codeBackgroundCornerSize: Dp = 8.dp,
    blockQuoteThickness: Dp = 2.dp
): MarkdownDimens = markdownDimens(
    dividerThickness,
    codeBackgroundCornerSize,
    blockQuoteThickness
)

/**
 * Header renderer that draws the heading content found in [node] with the given [style].
 */
@Composable
internal fun PafMarkdownHeader(
    content: String,
    node: ASTNode,
    style: TextStyle,
    modifier: Modifier = Modifier,
    headingTypeToLookUp: IElementType = MarkdownTokenTypes.ATX_CONTENT
) {
    // Settings are read once per composition, outside the lookup, and reused for the whole heading
    // content.
    val annotatorSettings = annotatorSettings()
    // Only the first child of headingTypeToLookUp is drawn, and a node without such a child
    // renders nothing. With the default type, that covers ATX headings such as "## Title", whose
    // text lives in an ATX_CONTENT child.
    node.findChildOfType(headingTypeToLookUp)?.let { headerContent ->
        val annotatedString = buildAnnotatedString {
            // The heading style is pushed as a span first, so inline annotations built inside nest
            // within it. The matching pop keeps the style stack balanced.
            pushStyle(style.toSpanStyle())
            buildMarkdownAnnotatedString(
                content,
                headerContent,
                annotatorSettings,
            )
            pop()
        }
        // The style is passed again because a span style carries no paragraph attributes such as
        // textAlign.
        MarkdownText(content = annotatedString, style = style, modifier = modifier)
    }
}

/**
 * Shows every heading level, a table, bullets, a rule, emphasis, a quote, an indented code block,
 * inline code, links and an image, rendered red and centred.
 */
@Composable
private fun PafMarkdownPreview() {
    // The wrapper is needed because the color, typography and spacing builders all read PafTheme.
    PafTheme {
        // trimMargin removes everything up to and including the first |. Table rows therefore
        // start with || so that one | survives.
        val content = PafMarkdown(
                """
            |# Header H1
            |## Header H2
            |### Header H3
            |#### Header H4
            |##### Header H5
            |###### Header H6
            |
            ||Test ID|Cell|% users|
            ||:-------|:----:|-------:
            || **55977** | 6 | 15% |
            || 55085 | 4 | 14% |
            || 56835 | 10 | 13% |
            || 57360 | 9 | 12% |
            |
            |- Bullet point 1
            |- Bullet point 2
            |- Bullet point 3
            |
            |---
            |
            |*italic*
            |**bold**
            |***bold italic***
            |
            |> Quote
            |
            |    val codeBlock = true
            |    val codeLine = 2
            |
            |Text with `inline` code
            |
            |Text with [link](https://www.company.example) and text link www.company.example
            |
            |![Company]("https://www.company.example/_next/static/media/favicon-16x16.53ff8f92.png")
            |
        """.trimMargin())
        // fillMaxWidth replaces the fillMaxSize default, so the preview sizes to its content
        // height.
        PafMarkdown(markdown = content, modifier = Modifier.fillMaxWidth(), textColor = Color.Red, textAlign = TextAlign.Center)
    }

}
