package com.valvabex.feature.game

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The top bar's navigation slot stays empty: the back button sits in the title slot.
 */
internal val GameTopBarNavigationIcon: @Composable () -> Unit = {}

internal class ScreenLayoutTitle(
    private val contentColor: Color,
    private val eventSink: (GameUiEvent) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BackButtonContent(contentColor, eventSink)
    }
}

internal class ActionIconContent(private val contentColor: Color) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        WalletIconContent(contentColor)
    }
}
