package com.valvabex.ui.components.modal

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.valvabex.core.navigation.LocalNavigator
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.surface.PafCloseButton
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.theme.PafTheme

/**
 * Bottom sheet title bar with centered title and optional close button.
 *
 * @param modifier Modifier
 * @param title Title text. Centers in available space.
 * @param showCloseButton Show close button on trailing side. Defaults to false.
 */
@Composable
fun PafBottomSheetTitleBar(
    modifier: Modifier = Modifier,
    title: PafTextResource? = null,
    showCloseButton: Boolean = false,
) {
    // The bar stays at least 48dp tall, even with no title and no close button.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .sizeIn(minHeight = 48.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Leading spacer (mirrors trailing button width for centering)
        Spacer(modifier = Modifier.weight(1f))

        // Centered title
        if (title != null) {
            // The title has no weight, so it takes its own width first. The leading and trailing
            // slots then split the rest equally, so the title stays centered whether or not the
            // close button is shown.
            PafText(
                text = title,
                style = PafTheme.typography.largeSemibold,
            )
        } else {
            // With no title there are three equal slots, so the close button gets the rightmost
            // third.
            Spacer(modifier = Modifier.weight(1f))
        }

        // Trailing close button
        if (showCloseButton) {
            val navigator = LocalNavigator.current
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.CenterEnd,
            ) {
                PafCloseButton(
                    onClick = remember(navigator) { { navigator.back() } },
                )
            }
        } else {
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}
