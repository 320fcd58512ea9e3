/*
 * Fills the search field's trailing slot from two inputs. It shows a loader while isLoading is
 * true, a clear button when idle with a non-empty query, and nothing when idle with an empty
 * query. Crossfade animates the switches between loading and idle.
 */
package se.valvabex.casino.feature.search

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvabex.ui.components.PafIcon
import com.valvabex.ui.components.dimensions.PafIconSize
import com.valvabex.ui.components.loader.PafCircularLoader
import com.valvabex.ui.components.surface.PafActionIconButton
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.theme.PafTheme

@Composable
internal fun TrailingSearchInputFieldIcon(
    isLoading: Boolean,
    query: String,
    eventSink: (SearchUiEvent) -> Unit,
) {
    // Shared so the loader and the close icon take the same footprint.
    val iconSize = PafIconSize.Normal
    // Shows a loader while searching, otherwise a button that clears a non-empty query
    Crossfade(targetState = isLoading) { loading ->
        if (loading) {
            PafCircularLoader(
                modifier = Modifier.size(iconSize.size.dp),
                strokeWidth = 2.dp
            )
        } else if (query.isNotEmpty()) {
            // Clearing goes through the same UpdateSearchQuery path as typing, and once the query
            // is empty this button disappears.
            PafActionIconButton(
                onClick = { eventSink(SearchUiEvent.UpdateSearchQuery("")) },
                color = PafTheme.legacyColors.textPlaceholder
            ) {
                PafIcon(
                    source = pafImageOf(Icons.Default.Close),
                    size = iconSize
                )
            }
        }
    }
}
