/*
 * Renders the single-line search input bound to uiState.query, reporting each edit as an
 * UpdateSearchQuery event instead of holding text locally. A remembered interaction source feeds
 * focus state to the leading slot, so the search icon appears only while the field is focused. The
 * trailing slot delegates to TrailingSearchInputFieldIcon for the loader and clear button.
 */
package se.valvabex.casino.feature.search

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import com.valvabex.ui.components.PafIcon
import com.valvabex.ui.components.inputfield.PafTextField
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.theme.PafTheme

@Composable
context(softwareKeyboardController: SoftwareKeyboardController?)
internal fun SearchFieldContent(
    uiState: SearchUiState,
    eventSink: (SearchUiEvent) -> Unit,
) {
    // Remembered so the text field and the focus collector below observe one source across
    // recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    // Delegated read, so a focus change recomposes this function and toggles the leading icon.
    val isFocused by interactionSource.collectIsFocusedAsState()
    // Controlled field: the shown text changes only after the event sink updates uiState.query and
    // this recomposes.
    PafTextField(
        value = uiState.query,
        onValueChange = { eventSink(SearchUiEvent.UpdateSearchQuery(it)) },
        modifier = Modifier.padding(horizontal = PafTheme.spacing.xl),
        imeAction = ImeAction.Done,
        keyboardActions = KeyboardActions(
            // Hide the keyboard when the user confirms the search
            onDone = { softwareKeyboardController?.hide() }
        ),
        leadingIcon = {
            if (isFocused) {
                PafIcon(source = pafImageOf(Icons.Default.Search))
            }
        },
        trailingIcon = {
            TrailingSearchInputFieldIcon(uiState.isSearching, uiState.query, eventSink)
        },
        maxLines = 1,
        interactionSource = interactionSource,
    )
}
