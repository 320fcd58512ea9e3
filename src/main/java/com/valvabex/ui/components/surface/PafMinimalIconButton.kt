/*
 * Renders a tappable card that shows an icon stacked over a label, both centred and given the
 * theme's text color. The caller's onClick goes into a clickable interaction on PafCard, which
 * also gets floater elevation, a minimum size and theme-based padding. Inside the card, the icon
 * and label slots are each wrapped in their own provider, so the button sets their styling rather
 * than the caller.
 */
package com.valvabex.ui.components.surface

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Book
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.valvabex.ui.components.styles.ProvideContentColorTextStyle
import com.valvabex.ui.components.styles.ShadowElevationStyle
import com.valvabex.ui.theme.PafTheme
import com.valvabex.ui.theme.color.LocalPafContentColor

/**
 * Compact clickable card showing an icon above a label.
 */
@Composable
fun PafMinimalIconButton(
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    label: @Composable () -> Unit,
) {
    PafCard(
        interaction = PafSurfaceInteraction.Clickable(onClick = onClick),
        elevation = ShadowElevationStyle.Floater,
        modifier = modifier.widthIn(min = 95.dp).heightIn(min = 80.dp),
        contentPadding = PaddingValues(
            horizontal = PafTheme.spacing.medium,
            vertical = PafTheme.spacing.large,
        ),
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.small),
            horizontalAlignment = Alignment.CenterHorizontally,
        ){
            // Only the content color is provided for the icon; the semibold text style below
            // applies to the label alone.
            CompositionLocalProvider(
                LocalPafContentColor provides PafTheme.legacyColors.text,
                content = icon,
            )

            ProvideContentColorTextStyle(
                contentColor = PafTheme.legacyColors.text,
                textStyle = PafTheme.typography.regularSemibold,
            ){
                label()
            }
        }
    }
}

@Preview
@Composable
private fun PafMinimalIconButtonPreview(){
    // The theme wrapper is needed because the button reads its spacing, colors and typography from
    // PafTheme.
    PafTheme {
        PafMinimalIconButton(
            onClick = {},
            icon = {
                Icon(
                    imageVector = Icons.Default.Book,
                    contentDescription = "برنامه من",
                    modifier = Modifier.size(36.dp),
                )
            },
            label = {
                Text(
                    text = "برنامه من",
                )
            },
        )
    }
}
