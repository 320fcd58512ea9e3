/*
 * Renders the back button in contentColor and sends GameUiEvent.OnBack on each tap.
 */
package com.valvabex.feature.game

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import com.valvabex.ui.components.titlebar.PafBackButton

@Composable
internal fun BackButtonContent(contentColor: Color, eventSink: (GameUiEvent) -> Unit) {
    PafBackButton(
        contentColor = contentColor,
        onClick = remember(eventSink) { { eventSink(GameUiEvent.OnBack) } },
    )
}
