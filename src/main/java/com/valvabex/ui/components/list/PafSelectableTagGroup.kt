/*
 * Shows the given tags in a horizontally scrolling row spaced by the theme's medium spacing,
 * marking as selected each tag equal to selectedTag. The caller owns the selection: a click only
 * reports the tag through onTagSelected, so the row changes only when the caller passes a new
 * selectedTag back.
 */
package com.valvabex.ui.components.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.valvabex.ui.components.styles.ShadowElevationStyle
import com.valvabex.ui.components.surface.PafTag
import com.valvabex.ui.theme.PafTheme
import kotlinx.collections.immutable.ImmutableList

@Composable
public fun <T> PafSelectableTagGroup(
    tags: ImmutableList<T>,
    selectedTag: T,
    onTagSelected: (T) -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
    content: @Composable (T) -> Unit,
) = LazyRow(
    modifier = modifier,
    contentPadding = contentPadding,
    horizontalArrangement = Arrangement.spacedBy(PafTheme.spacing.medium),
) {
    items(tags) {
        // The click lambda is remembered per callback and tag, so recomposition keeps the same
        // instance until either changes.
        PafTag(
            enabled = true,
            selected = selectedTag == it,
            onClick = remember(onTagSelected, it) { { onTagSelected(it) } },
            style = ShadowElevationStyle.Floater,
            content = { content(it) },
        )
    }
}
