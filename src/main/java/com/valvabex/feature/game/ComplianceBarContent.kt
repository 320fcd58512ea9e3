/*
 * Wraps the game screen's top bar in compliance-bar settings that carry the given content colour.
 * Every constructor value except the flag passes straight into a ScreenTopBarContent, so that
 * class decides what actually appears.
 */
package com.valvabex.feature.game

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.valvabex.ui.components.ProvideComplianceBarSettings

internal class ComplianceBarContent(
    private val menuInTopBar: Boolean,
    private val contentColor: Color,
    private val showTopBar: Boolean,
    private val loader: @Composable () -> Unit,
    private val eventSink: (GameUiEvent) -> Unit,
    private val showActionButtons: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // When menuInTopBar is false nothing is emitted at all: neither the settings nor the top
        // bar.
        if (menuInTopBar) {
            ProvideComplianceBarSettings(
                contentColor = contentColor,
                content = ScreenTopBarContent(
                    showTopBar,
                    loader,
                    contentColor,
                    eventSink,
                    showActionButtons,
                ),
            )
        }
    }
}
