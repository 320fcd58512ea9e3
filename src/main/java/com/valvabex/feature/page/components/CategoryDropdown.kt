/*
 * Shows a page-category picker whose header row draws the selected item's icon, its label and a
 * chevron turned downward, and hands the list of options to the shared dropdown menu. Picking an
 * option only sends a page-selected event to the caller. The header therefore changes only when
 * the caller passes in a new selected item.
 */
package com.valvabex.feature.page.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.tooling.preview.Preview
import com.valvabex.core.id.PageSlug
import com.valvabex.domain.page.PageMenuInteractorItem
import com.valvabex.feature.page.PageUiEvent
import com.valvabex.ui.components.PafIcon
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.menu.PafDropdownMenu
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The selection is not kept here, so the caller must update it after the event arrives for the
 * header to change.
 */
@Composable
fun CategoryDropdown(
    selectedOption: PageMenuInteractorItem,
    options: ImmutableList<PageMenuInteractorItem>,
    modifier: Modifier = Modifier,
    eventSink: (PageUiEvent) -> Unit,
) {
    PafDropdownMenu(
        selectedOption = selectedOption,
        onSelectOption = { option ->
            eventSink.invoke(PageUiEvent.OnPageSelected(page = option))
        },
        options = options,
        modifier = modifier,
        labelTransformer = { option -> option.label },
        optionsComparer = { option, selected ->
            if (options.contains(selected)) {
                // The selected item is one of the options, so equals decides which option is
                // marked as chosen.
                option == selected
            } else {
                // If the selected item was built apart from the list, it is matched by label
                // instead, so an option with the same label is still marked.
                option.label == selected.label
            }
        },
        content = {
            PafIcon(
                selectedOption.icon,
                color = PafTheme.legacyColors.text,
            )
            PafText(
                text = selectedOption.label,
                style = PafTheme.typography.navigationTitle,
                color = PafTheme.legacyColors.text,
            )
            PafIcon(
                source = pafImageOf(Icons.Filled.ChevronRight),
                modifier =
                    Modifier.rotate(90f),
                color = PafTheme.legacyColors.text,
                contentDescription = "Expand",
            )
        },
    )
}

@Preview
@Composable
private fun CategoryDropdownPreview() {
    // The last argument is passed by position as an empty list.
    val item =
        PageMenuInteractorItem(
            icon = pafImageOf(Icons.Filled.ChevronRight),
            label = pafTextOf("Explore"),
            pageSlug = PageSlug("explore"),
            persistentListOf(),
        )
    PafTheme {
        Box(modifier = Modifier.background(PafTheme.colors.background()), contentAlignment = Alignment.TopStart) {
            // The same item is both the selection and the only option, so the comparer takes the
            // equals branch.
            CategoryDropdown(item, persistentListOf(item), eventSink = {})
        }
    }
}
