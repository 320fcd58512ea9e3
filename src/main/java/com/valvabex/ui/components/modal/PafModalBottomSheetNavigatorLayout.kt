package com.valvabex.ui.components.modal

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.valvabex.core.navigation.modal.PafBottomSheetNavigator

/**
 * Draws [content] and, while [pafModalBottomSheetNavigator] has a sheet entry, that entry in a
 * modal bottom sheet above it; dismissing the sheet pops the entry.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PafModalBottomSheetLayout(
    pafModalBottomSheetNavigator: PafBottomSheetNavigator,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Box(modifier = modifier) {
        content()
        val entries by pafModalBottomSheetNavigator.backStack.collectAsState()
        if (entries.isNotEmpty()) {
            ModalBottomSheet(
                onDismissRequest = pafModalBottomSheetNavigator::dismiss,
                sheetState = pafModalBottomSheetNavigator.sheetState,
                content = pafModalBottomSheetNavigator.sheetContent,
            )
        }
    }
}
