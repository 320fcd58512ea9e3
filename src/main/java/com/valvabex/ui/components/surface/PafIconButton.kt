package com.valvabex.ui.components.surface

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.valvabex.ui.components.PafIcon
import com.valvabex.ui.components.styles.PafIconButtonStyle
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.theme.PafTheme

@Preview(showBackground = true, name = "Icon Button - Light")
@Composable
private fun pafIconButtonsPreview() {
    PafTheme(darkTheme = false) {
        // No style argument is passed, so this renders the button's default style.
        PafIconButton(
            onClick = { },
            modifier = Modifier.padding(PafTheme.spacing.large)
        ) {
            PafIcon(pafImageOf(Icons.Default.Add))
        }
    }
}

@Preview(showBackground = true, name = "Action Icon Button - Light")
@Composable
private fun pafActionIconButtonPreview() {
    PafTheme(darkTheme = false) {
        // Same setup as the preview above except for ActionButton, so the two renders differ only
        // by style.
        PafIconButton(
            onClick = { },
            modifier = Modifier.padding(PafTheme.spacing.large),
            style = PafIconButtonStyle.ActionButton
        ) {
            PafIcon(pafImageOf(Icons.Default.Add))
        }
    }
}
