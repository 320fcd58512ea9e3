/*
 * Renders one profile settings row from a ProfileMenuItem as a clickable glued list item. The
 * item's icon leads, its label follows, and any trailing content sits at the far end of the row. A
 * click calls the item's onClick. The trailing slot is keyed on the item's trailingContent, so a
 * change in that value animates, including when it appears or disappears. Two previews show the
 * row without a badge, and with a badge that a button toggles.
 */
package se.valvabex.casino.feature.profile.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Person
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.valvabex.ui.components.PafIcon
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.dimensions.PafIconSize
import com.valvabex.ui.components.list.PafGluedListItem
import com.valvabex.ui.components.surface.PafButton
import com.valvabex.ui.components.surface.PafSurfaceInteraction
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme

import se.valvabex.casino.feature.profile.model.ProfileMenuItem

@Composable
fun SettingsItem(
    item: ProfileMenuItem,
    modifier: Modifier = Modifier,
) {
    PafGluedListItem(
        modifier = modifier,
        interaction = PafSurfaceInteraction.Clickable(onClick = { item.onClick() }),
        leading = {
            PafIcon(
                source = item.icon,
                size = PafIconSize.Small,
            )
        },
        content = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                PafText(text = item.label)
                // The weighted spacer fills the free width of the row, which pushes the trailing
                // badge to the end edge; without it the badge would sit right after the label.
                Spacer(Modifier.weight(1f))
                // Animates the badge in and out as its value changes
                AnimatedContent(
                    targetState = item.trailingContent,
                    label = "Inbox badge",
                ) { badge ->
                    if (badge != null) {
                        // A null target draws nothing, so a change between a badge and null
                        // animates as the badge entering or leaving.
                        badge()
                    }
                }
            }
        },
    )
}

@Preview
@Composable
private fun SettingsItemPreview() {
    PafTheme {
        SettingsItem(
            item = ProfileMenuItem(
                label = pafTextOf("Some Item"),
                icon = pafImageOf(Icons.Default.Person),
                onClick = { },
            ),
        )
    }
}

@Preview
@Composable
private fun SettingsItemIncludingBadgePreview() {
    PafTheme {
        // Held in remember so the count survives recomposition when the toggle button changes it.
        var number by remember { mutableIntStateOf(16) }

        Column {
            PafButton(
                onClick = {
                    number = if (number == 0) {
                        16
                    } else {
                        0
                    }
                },
            ) {
                PafText(text = pafTextOf("toggle"))
            }

            SettingsItem(
                item = ProfileMenuItem(
                    label = pafTextOf("Inbox"),
                    icon = pafImageOf(Icons.Default.Notifications),
                    onClick = { },
                    trailingContent = if (number > 0) {
                        { PafText(text = pafTextOf(number.toString())) }
                    } else {
                        // A count of 0 yields null trailing content, so the row shows no badge
                        // rather than a "0".
                        null
                    },
                ),
            )
        }
    }
}
