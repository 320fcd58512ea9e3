/*
 * Supplies the top app bar's action slot. It shows a deposit button that sends
 * GameUiEvent.OnDeposit through the event sink when clicked.
 */
package com.valvabex.feature.game

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.valvabex.ui.components.surface.PafActionIconButton

internal class TopBarActions(
    private val showActionButtons: Boolean,
    private val eventSink: (GameUiEvent) -> Unit,
    private val contentColor: Color,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        // With showActionButtons false the slot stays empty.
        if (showActionButtons) {
            PafActionIconButton(onClick = { eventSink(GameUiEvent.OnDeposit) }, icon = ActionIconContent(contentColor))
        }
    }
}
