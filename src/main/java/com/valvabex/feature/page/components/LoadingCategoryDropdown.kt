/*
 * Draws a shimmering loading version of the category dropdown. It renders the ordinary
 * CategoryDropdown with a blank item and covers it with a placeholder modifier.
 */
package com.valvabex.feature.page.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valvabex.core.id.PageSlug
import com.valvabex.domain.page.PageMenuInteractorItem
import com.valvabex.ui.components.loader.PlaceholderHighlight
import com.valvabex.ui.components.loader.placeholder
import com.valvabex.ui.components.loader.shimmer
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import kotlinx.collections.immutable.persistentListOf

@Composable
fun LoadingCategoryDropdown(
    modifier: Modifier = Modifier,
) {
    // Blank item that only backs the shimmering placeholder
    val dummyItage = PageMenuInteractorItem(
        label = pafTextOf("             "),
        icon = pafImageOf(Icons.Default.ChevronRight),
        pageSlug = PageSlug(""),
        subItems = persistentListOf(),
    )

    // The blank item is both the selection and the only option, and the empty eventSink drops
    // every event, so the loading dropdown never changes state. Padding comes before placeholder,
    // so the shimmer covers only the area inside the horizontal inset.
    CategoryDropdown(
        selectedOption = dummyItage,
        options = persistentListOf(dummyItage),
        modifier = modifier
            .padding(horizontal = PafTheme.spacing.xl)
            .placeholder(
                visible = true,
                highlight = PlaceholderHighlight.shimmer(),
            ),
        eventSink = {},
    )
}

/**
 * Wrapped in PafTheme because the composable reads PafTheme.spacing.
 */
@PreviewOnDeviceScales
@Composable
private fun CategoryDropdownPreview() = PafTheme {
    LoadingCategoryDropdown()
}
