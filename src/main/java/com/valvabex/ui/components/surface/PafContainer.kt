package com.valvabex.ui.components.surface

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme

@Preview(showBackground = true, name = "Container - Light")
@Composable
private fun pafContainerPreview() {
    PafTheme {
        Column(
            modifier = Modifier.padding(PafTheme.spacing.medium),
            verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.medium),
            horizontalAlignment = Alignment.Start
        ) {
            // sizeIn comes before padding, so the small padding sits inside the 100dp minimum
            // rather than adding to it; the minimum keeps the container visible around short text.
            PafContainer(
                modifier = Modifier
                    .sizeIn(minWidth = 100.dp, minHeight = 100.dp)
                    .padding(PafTheme.spacing.small)
            ) {
                PafText(pafTextOf("Regular"))
            }
        }
    }
}
