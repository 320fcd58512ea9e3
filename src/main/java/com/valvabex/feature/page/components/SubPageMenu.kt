/*
 * Renders a horizontally scrolling row of icon buttons, one per sub-menu item, each labelled with
 * a single ellipsized line of text. Clicking a button passes its item back through the caller's
 * onClick, so what the click does is decided outside this composable. A preview feeds three sample
 * items, two with long labels, through the menu inside the theme.
 */
package com.valvabex.feature.page.components

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Security
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.valvabex.core.id.PageSlug
import com.valvabex.domain.page.PageSubMenuInteractorItem
import com.valvabex.ui.components.PafIcon
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.dimensions.PafIconSize
import com.valvabex.ui.components.surface.PafMinimalIconButton
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun SubPageMenu(
    items: ImmutableList<PageSubMenuInteractorItem>,
    modifier: Modifier = Modifier,
    onClick: (PageSubMenuInteractorItem) -> Unit,
) {
    // IntrinsicSize.Max makes the row as tall as its tallest button, and fillMaxHeight on each
    // button then gives every button that same height even when icons or labels differ. Padding
    // comes after horizontalScroll, so it sits inside the scrolled content and moves with the
    // items instead of staying fixed at the edges.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Max)
            .horizontalScroll(rememberScrollState())
            .padding(PafTheme.spacing.large),
        horizontalArrangement = Arrangement.spacedBy(PafTheme.spacing.large),
        verticalAlignment = Alignment.Top,
    ) {
        items.forEach {
            // The click lambda is remembered per onClick and item, so the button gets the same
            // instance across recompositions unless either key changes.
            PafMinimalIconButton(
                onClick = remember(onClick, it) { { onClick(it) } },
                icon = { PafIcon(it.icon, size = PafIconSize.Large) },
                modifier = Modifier.fillMaxHeight(),
                label = {
                    PafText(
                        it.label,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                },
            )
        }
    }
}

@Preview
@Composable
private fun SubPageMenuPreview() {
    // Two of these labels are long enough that, with maxLines of 1, they end in an ellipsis, which
    // shows truncation in the preview.
    val list = persistentListOf(
        PageSubMenuInteractorItem(
            pafImageOf(Icons.Filled.Check),
            pafTextOf("Live Casino"),
            PageSlug("one"),
        ),
        PageSubMenuInteractorItem(
            pafImageOf(Icons.Filled.Security),
            pafTextOf("Lorem ipsum dolor sit amet"),
            PageSlug("two"),
        ),
        PageSubMenuInteractorItem(
            pafImageOf(Icons.Filled.CheckCircle),
            pafTextOf("Three lorem ipsum dolor sit amet"),
            PageSlug("three"),
        ),
    )
    PafTheme {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // The remembered no-op handler keeps clicks in the preview free of side effects.
            SubPageMenu(items = list, onClick = remember { { _: PageSubMenuInteractorItem -> } })
        }
    }
}
