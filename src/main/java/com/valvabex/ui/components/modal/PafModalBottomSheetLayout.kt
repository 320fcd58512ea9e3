/*
 * Wraps sheet content in a centered, width-capped, inset-padded surface with an optional drag
 * handle, and hosts a navigator-driven modal bottom sheet over screen content. The public layout
 * watches the navigator's back stack and shows a sheet only while the stack has entries. Dismissal
 * goes back to the navigator, which also supplies the sheet state and content.
 */
package com.valvabex.ui.components.modal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.valvabex.core.navigation.modal.PafBottomSheetNavigator
import unnamed.PafModalBottomSheet

/**
 * PafModalBottomSheetLayout - Internal PAF layout applying standard defaults.
 */
@Composable
internal fun PafModalBottomSheetLayout(
    modifier: Modifier = Modifier,
    dragHandle: (@Composable () -> Unit)? = { PafBottomSheetDefaults.DragHandle() },
    content: @Composable () -> Unit
) {
    // fillMaxWidth then wrapContentWidth lets the width shrink and centers it, and widthIn then
    // caps it. In a 900dp window, for example, the sheet is at most 640dp wide and centered.
    val sheetModifier = Modifier
        .fillMaxWidth()
        .wrapContentWidth(Alignment.CenterHorizontally)
        .widthIn(max = PafBottomSheetDefaults.SheetMaxWidth)
        .windowInsetsPadding(PafBottomSheetDefaults.windowInsets)
        .background(PafBottomSheetDefaults.surfaceColor)

    Column(modifier = sheetModifier) {
        if (dragHandle != null) dragHandle()
        // The caller's modifier styles only this inner box, not the sheet surface.
        Box(modifier = modifier, content = { content() })
    }
}

/**
 * Draws [content] and, while [pafModalBottomSheetNavigator] has entries, the top one in a modal
 * bottom sheet above it: a sheet of its own per top entry, so an entry that replaces a hidden
 * sheet shows.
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
        // Recomposes whenever the navigator's back stack changes.
        val entries by pafModalBottomSheetNavigator.backStack.collectAsState()
        if (entries.isNotEmpty()) key(entries.last().id) {
            PafModalBottomSheet(
                onDismissRequest = pafModalBottomSheetNavigator::dismiss,
                sheetState = pafModalBottomSheetNavigator.sheetState,
                content = pafModalBottomSheetNavigator.sheetContent,
            )
        }
    }
}
