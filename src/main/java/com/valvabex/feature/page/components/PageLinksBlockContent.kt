/*
 * Draws a horizontally scrolling row of tags, one per page link, marking the tag whose slug equals
 * the current slug as selected and passing a tapped tag's slug back to the caller.
 */
package com.valvabex.feature.page.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.valvabex.core.id.PageSlug
import com.valvabex.data.pages.model.PageLink
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.styles.ShadowElevationStyle
import com.valvabex.ui.components.surface.PafTag
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme

import kotlinx.collections.immutable.ImmutableList

/**
 * Holds no state of its own, so selection changes only when the caller passes a new currentSlug.
 */
@Composable
fun PageLinksBlockContent(
    links: ImmutableList<PageLink>,
    currentSlug: PageSlug,
    onLinkClicked: (PageSlug) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The same xl spacing insets both ends of the row and separates neighbouring tags.
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = PafTheme.spacing.xl),
        horizontalArrangement = Arrangement.spacedBy(PafTheme.spacing.xl),
    ) {
        // Tags follow list order; an empty list draws an empty row, and several links sharing
        // currentSlug would all show as selected.
        items(links) { link ->
            // The tag of the page being shown is drawn as selected
            val selected = link.slug == currentSlug

            // Every tag is enabled, so tapping the already selected tag still reports its slug.
            PafTag(
                enabled = true,
                selected = selected,
                onClick = {
                    onLinkClicked(link.slug)
                },
                style = ShadowElevationStyle.Floater,
                content = {
                    PafText(text = pafTextOf(link.title))
                },
            )
        }
    }
}
