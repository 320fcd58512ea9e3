package com.valvabex.core.navigation.modal

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Remembers and creates a [PafBottomSheetNavigator].
 *
 * @param skipPartiallyExpanded Whether the partially expanded state, if the sheet is large enough, should be skipped.
 * If true, the sheet will always expand to the [SheetValue.Expanded] state and move to the [SheetValue.Hidden] state when hiding the sheet, either programmatically or by user interaction.
 * @return the created BottomSheetNavigator
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun rememberBottomSheetNavigator(
    skipPartiallyExpanded: Boolean = true,
): PafBottomSheetNavigator {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = skipPartiallyExpanded)
    // Keyed on sheetState, so recompositions reuse one navigator, and a new one is made only when
    // a different sheet state instance is returned.
    return remember(sheetState) {
        PafBottomSheetNavigator(sheetState = sheetState)
    }
}
