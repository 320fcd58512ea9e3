package com.valvabex.ui.components.control

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme

@Composable
private fun PafSegmentedControllerPreview(
    vararg options: @Composable () -> Unit,
) {
    PreviewContainer {
        // Selection is kept in remembered state so taps in interactive preview move the highlight.
        // Index 0 starts with the first option selected.
        var selectedIndex by remember { mutableIntStateOf(0) }
        PafSegmentedController(
            selectedIndex = selectedIndex,
            onSelectedIndexChanged = { selectedIndex = it },
            modifier = Modifier
                .padding(PafTheme.spacing.small),
            options = options
        )
    }
}

@PreviewLightDark
@Composable
private fun PafSegmentedControllerWrapPreview() {
    // Long labels mixed with a short one show how segments lay out when their text is wider than
    // the available space.
    PafSegmentedControllerPreview(
        options = *arrayOf(
            { PafText(pafTextOf("LOOOOOOOOOOONG Button 1")) },
            { PafText(pafTextOf("Button 2")) },
            { PafText(pafTextOf("LOOOOOOOOOOONG Button 3")) },
            { PafText(pafTextOf("LOOOOOOOOOOONG Button 3")) }
        )
    )
}
