package com.valvabex.ui.components.control

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.valvabex.ui.theme.PafTheme

@PreviewLightDark
@Composable
private fun PafSwitchPreview() {
    PreviewColumn {
        // The state starts unchecked and the switch callback writes it back, so the preview
        // toggles when tapped in interactive mode.
        var checked by remember { mutableStateOf(false) }
        PafSwitch(checked, { checked = it }, Modifier.padding(PafTheme.spacing.small))
    }
}
