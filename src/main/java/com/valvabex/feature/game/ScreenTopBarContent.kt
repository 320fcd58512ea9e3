/*
 * Builds the game screen's top area: when enabled, a top app bar stacked above the supplied loader
 * composable. The title and action slots are built from the same colour and event sink, so events
 * from either one reach the same handler.
 */
package com.valvabex.feature.game

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import com.valvabex.ui.components.titlebar.PafTopAppBar

internal class ScreenTopBarContent(
    private val showTopBar: Boolean,
    private val loader: @Composable () -> Unit,
    private val contentColor: Color,
    private val eventSink: (GameUiEvent) -> Unit,
    private val showActionButtons: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (showTopBar) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                PafTopAppBar(
                    navigationIcon = GameTopBarNavigationIcon,
                    title = ScreenLayoutTitle(contentColor, eventSink),
                    actions = TopBarActions(showActionButtons, eventSink, contentColor),
                )
                // The loader sits below the bar in the same column, so turning showTopBar off also
                // hides the loader.
                loader()
            }
        }
    }
}
