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

import com.valvabex.ui.components.PafButton
import com.valvabex.ui.components.PafIcon
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.dimensions.PafIconSize
import com.valvabex.ui.components.list.PafGluedListItem
import com.valvabex.ui.components.surface.PafSurfaceInteraction
import com.valvabex.ui.theme.PafTheme

import se.valvabex.casino.feature.profile.model.ProfileMenuItem

/**
 * Row of icon, title and optional trailing badge; a click anywhere on it calls item.onClick.
 */
@Composable
fun SettingsItem(
    item: ProfileMenuItem,
    modifier: Modifier = Modifier,
) {
    PafGluedListItem(
        modifier = modifier,
        interaction = PafSurfaceInteraction.Clickable(onClick = { item.onClick() }),
        leadingContent = {
            PafIcon(
                imageVector = item.icon,
                size = PafIconSize.Small,
            )
        },
        headlineContent = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                PafText(text = item.title)
                // Takes the leftover width so the badge sits at the trailing edge of the row.
                Spacer(Modifier.weight(1f))
                // Animates the badge in and out as its value changes
                AnimatedContent(
                    targetState = item.badge,
                    label = "Inbox badge",
                ) { badge ->
                    if (badge != null) {
                        // A null badge draws nothing inside AnimatedContent, so the badge animates
                        // both in and out; an if around AnimatedContent would drop it at once.
                        PafText(text = badge)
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
                title = "Some Item",
                icon = Icons.Default.Person,
                onClick = { },
            ),
        )
    }
}

@Preview
@Composable
private fun SettingsItemIncludingBadgePreview() {
    PafTheme {
        var number by remember { mutableIntStateOf(16) }

        Column {
            PafButton(
                textLabel = "toggle",
                onClick = {
                    number = if (number == 0) {
                        16
                    } else {
                        0
                    }
                },
            )

            SettingsItem(
                item = ProfileMenuItem(
                    title = "Inbox",
                    icon = Icons.Default.Notifications,
                    onClick = { },
                    badge = if (number > 0) {
                        number.toString()
                    } else {
                        null
                    },
                ),
            )
        }
    }
}
