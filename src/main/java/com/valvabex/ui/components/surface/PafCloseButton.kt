package com.valvabex.ui.components.surface

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.valvabex.ui.theme.PafTheme

/**
 * Light theme is fixed here instead of following the system setting, matching the preview name.
 */
@Preview(showBackground = true, name = "Close Button - Light")
@Composable
private fun pafCloseButtonPreview() {
    PafTheme {
        PafCloseButton(
            onClick = { },
            modifier = Modifier.padding(PafTheme.spacing.large)
        )
    }
}
