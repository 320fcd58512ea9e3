/*
 * Renders a footer supplied by the CMS as a vertical stack of blocks, picking one composable per
 * block type: centered text lines, a wrapping row of tinted images, or a collapsible list of
 * links. PafCmsFooter is the entry point: it animates the whole column in or out depending on
 * whether the footer has any rows, then hands each row to TextBlock, ImagesBlock or LinksBlock.
 * Taps on links and images open URLs through the ambient URI handler, while the extra about entry
 * navigates in-app through the ambient navigator. The link list keeps its own expanded flag and
 * reports each finished expansion to the caller.
 */
package com.valvabex.feature.footer

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.valvabex.core.navigation.LocalNavigator
import com.valvabex.core.navigation.PafScreenRoute
import com.valvabex.core.resources.R
import com.valvabex.ui.core.pafImageOf
import com.valvabex.data.cms.model.CmsFooter
import com.valvabex.data.cms.model.CmsFooterBlock
import com.valvabex.data.cms.model.CmsFooterImage
import com.valvabex.data.cms.model.CmsFooterLinkItem
import com.valvabex.ui.components.PafImage
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.list.PafGluedListItem
import com.valvabex.ui.components.styles.PafButtonStyle
import com.valvabex.ui.components.surface.PafActionIconButton
import com.valvabex.ui.components.surface.PafButton
import com.valvabex.ui.components.surface.PafSurfaceInteraction
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList

/**
 * Builds one action item per CMS link plus a trailing about-the-app item, and shows them under a
 * text button that toggles an animated expand or collapse; with two CMS links the list has three
 * rows, the about entry last.
 */
@Composable
private fun LinksBlock(
    linkItems: ImmutableList<CmsFooterLinkItem>,
    onLinksExpanded: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val uriHandler = LocalUriHandler.current
    val navigator = LocalNavigator.current
    // The flag starts collapsed and is held only by remember, so it resets to collapsed whenever
    // this block leaves composition and comes back.
    val isExpandedState = remember { mutableStateOf(false) }

    val aboutItem =
        AboutPafActionItem(
            label = pafTextOf(R.string.title_about_the_app),
            onClick =
                remember(navigator) {
                    { navigator.navigateTo(PafScreenRoute.About) }
                },
        )

    val items =
        linkItems
            .map { item ->
                AboutPafActionItem(
                    label = pafTextOf(item.label),
                    onClick =
                        remember(uriHandler, item) {
                            { uriHandler.openUri(item.webUrl) }
                        },
                )
            }.toMutableList()
            .apply {
                // Appended after the mapped CMS links, so the in-app entry is placed after every
                // CMS link.
                add(aboutItem)
            }.toPersistentList()

    Column(modifier) {
        // The unkeyed remember is enough because the lambda captures the state object and reads
        // its value only when clicked.
        PafButton(
            onClick = remember { { isExpandedState.value = !isExpandedState.value } },
            modifier = Modifier.fillMaxWidth().padding(horizontal = PafTheme.spacing.xl),
            PafButtonStyle.Text,
        ) {
            PafText(pafTextOf(R.string.cms_show_important_links))
        }

        // A transition is used instead of the raw flag so that currentState trails the target and
        // turns true only once the enter animation has settled.
        val isExpanded = updateTransition(isExpandedState.value, label = "VisibilityTransition")

        // The transition state is the visibility itself: true shows the list, false hides it.
        isExpanded.AnimatedVisibility(
            visible = { it },
            enter = expandVertically() + fadeIn(),
            exit = shrinkVertically() + fadeOut(),
        ) {
            Column {
                items.forEach { item ->
                    val onClick = remember(item) { { item.onClick() } }
                    PafGluedListItem(
                        modifier = Modifier.fillMaxWidth(),
                        interaction = PafSurfaceInteraction.Clickable(onClick = onClick),
                    ) {
                        // Labels are limited to one line and ellipsized, so long CMS labels keep
                        // every row the same height.
                        PafText(item.label, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    }
                }
            }
            // Notify the caller each time the links have become visible
            LaunchedEffect(isExpanded.currentState) {
                // The effect restarts on every change of currentState; this check skips the run
                // that happens while the list is still entering with false, so the callback fires
                // once per expansion, after the list is fully shown.
                if (isExpanded.currentState) {
                    onLinksExpanded()
                }
            }
        }
    }
}

/**
 * Draws each line as its own centered micro-style text, in list order, inside a horizontally
 * padded column; an empty list leaves an empty column.
 */
@Composable
private fun TextBlock(
    lines: ImmutableList<String>,
    contentColor: Color,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.padding(horizontal = PafTheme.spacing.xl)) {
        lines.forEach { line ->
            PafText(
                pafTextOf(line),
                Modifier,
                contentColor,
                textAlign = TextAlign.Center,
                style = PafTheme.typography.micro,
            )
        }
    }
}

/**
 * Lays images out in a row with xxl gaps that wraps onto new lines when space runs out; an image
 * whose linkUrl is empty is drawn as is, and any other is wrapped in a rectangular icon button
 * that opens that URL.
 */
@Composable
private fun ImagesBlock(
    images: ImmutableList<CmsFooterImage>,
    contentColor: Color,
    modifier: Modifier = Modifier,
) {
    val linkHandler = LocalUriHandler.current
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(PafTheme.spacing.xxl),
    ) {
        images.forEach { icon ->
            if (icon.linkUrl.isEmpty()) {
                // Each image is capped at 72 by 48 dp and centered vertically within its flow
                // line, so mixed sizes stay aligned.
                ImageIcon(
                    icon = icon,
                    contentColor = contentColor,
                    modifier = Modifier.sizeIn(maxWidth = 72.dp, maxHeight = 48.dp).align(Alignment.CenterVertically),
                )
            } else {
                PafActionIconButton(
                    onClick = { linkHandler.openUri(icon.linkUrl) },
                    shape = RectangleShape,
                ) {
                    // Same size cap and alignment as the plain image, applied inside the button so
                    // that linked and unlinked images match.
                    ImageIcon(
                        icon = icon,
                        contentColor = contentColor,
                        modifier = Modifier.sizeIn(maxWidth = 72.dp, maxHeight = 48.dp).align(Alignment.CenterVertically),
                    )
                }
            }
        }
    }
}

/**
 * Draws a CMS image with its content description and tints it with contentColor, so every image
 * takes the footer's single content color.
 */
@Composable
private fun ImageIcon(
    icon: CmsFooterImage,
    contentColor: Color,
    modifier: Modifier = Modifier,
) {
    PafImage(
        source = icon.image,
        modifier = modifier,
        contentDescription = icon.contentDescription,
        colorFilter = ColorFilter.tint(contentColor),
    )
}

/**
 * Entry point for the footer: rows are drawn in the order the CMS gives them, with small vertical
 * spacing between them, and contentColor falls back to the theme's placeholder text color.
 */
@Composable
fun PafCmsFooter(
    footer: CmsFooter,
    modifier: Modifier = Modifier,
    onLinksExpanded: () -> Unit = {},
    contentColor: Color = PafTheme.legacyColors.textPlaceholder,
) {
    val blocks = footer.rows
    // When the footer has no rows nothing is shown, and a switch between empty and non-empty
    // expands or shrinks the footer with a fade.
    AnimatedVisibility(
        visible = blocks.isNotEmpty(),
        enter = expandVertically() + fadeIn(),
        exit = shrinkVertically() + fadeOut(),
    ) {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.small),
        ) {
            // Images are centered horizontally, while text and link blocks span the full width so
            // their own padding and centering apply.
            blocks.forEach { block ->
                when (block) {
                    is CmsFooterBlock.TextBlock -> TextBlock(block.textLines, contentColor, modifier = Modifier.fillMaxWidth())

                    is CmsFooterBlock.ImagesBlock -> ImagesBlock(block.images, contentColor, modifier = Modifier.align(Alignment.CenterHorizontally))

                    is CmsFooterBlock.LinksBlock -> LinksBlock(block.links, onLinksExpanded, modifier = Modifier.fillMaxWidth())
                }
            }
        }
    }
}

/**
 * Sample footer with three images, two links and three text lines, one block of each type, drawn
 * inside the app theme.
 */
@Composable
private fun FooterScreenPreview() {
    PafTheme {
        PafCmsFooter(
            footer =
                CmsFooter(
                    rows =
                        listOf(
                            CmsFooterBlock.ImagesBlock(
                                images =
                                    listOf(
                                        CmsFooterImage("", "", pafImageOf(R.drawable.ic_icon__splash_screen)),
                                        CmsFooterImage("", "", pafImageOf(R.drawable.ic_icon__actions_notification_error)),
                                        CmsFooterImage("", "", pafImageOf(R.drawable.ic_icons_extension)),
                                    ).toPersistentList(),
                            ),
                            CmsFooterBlock.LinksBlock(
                                links =
                                    listOf(
                                        CmsFooterLinkItem(
                                            label = "link title 1",
                                            webUrl = "url1",
                                        ),
                                        CmsFooterLinkItem(
                                            label = "link title 2",
                                            webUrl = "url2",
                                        ),
                                    ).toPersistentList(),
                            ),
                            CmsFooterBlock.TextBlock(
                                textLines =
                                    listOf(
                                        "footer text1",
                                        "footer text2",
                                        "footer text3",
                                    ).toPersistentList(),
                            ),
                        ).toPersistentList(),
                ),
            contentColor = PafTheme.legacyColors.textPlaceholder,
        )
    }
}
