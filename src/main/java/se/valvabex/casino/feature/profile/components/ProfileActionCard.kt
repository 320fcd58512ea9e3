/*
 * Builds the profile screen's row of three action buttons for deposit, withdrawal and payment
 * history. Each button is a ProfileActionCard, which wraps a minimal icon button with a large icon
 * and a centered label and keeps no state of its own. ProfileActionRow turns a tap on each card
 * into a fixed ProfileNavigationUiEvent and hands it to one callback, so the caller does the
 * navigation. The previews draw both pieces under PafTheme with clicks that do nothing.
 */
package se.valvabex.casino.feature.profile.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.valvabex.core.resources.R.drawable
import com.valvabex.ui.components.PafIcon
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.dimensions.PafIconSize
import com.valvabex.ui.components.surface.PafMinimalIconButton
import com.valvabex.ui.core.PafImageResource
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme

import se.valvabex.casino.feature.profile.ProfileNavigationUiEvent
import se.valvabex.casino.feature.profile.R.string

/**
 * Passes the caller's modifier straight to the button, so size and weight come from the parent,
 * and calls onClick directly on each tap.
 */
@Composable
internal fun ProfileActionCard(
    title: PafTextResource,
    iconSource: PafImageResource,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    PafMinimalIconButton(
        onClick = onClick,
        icon = {
            PafIcon(
                source = iconSource,
                size = PafIconSize.Large,
            )
        },
        modifier = modifier,
        label = {
            PafText(
                text = title,
                textAlign = TextAlign.Center,
            )
        }
    )
}

@Preview
@Composable
private fun ProfileActionCardPreview() {
    PafTheme {
        // Lays out the same three cards as ProfileActionRow but without the intrinsic height or
        // spacing, so each card is shown on its own.
        Row {
            ProfileActionCard(
                title = pafTextOf(string.profile_label_deposit),
                iconSource = pafImageOf(drawable.ic_wallet),
                onClick = {},
                modifier = Modifier.weight(1f).fillMaxSize()
            )

            ProfileActionCard(
                title = pafTextOf(string.profile_label_withdraw),
                iconSource = pafImageOf(drawable.ic_coins),
                onClick = {},
                modifier = Modifier.weight(1f).fillMaxSize()
            )

            ProfileActionCard(
                title = pafTextOf(string.profile_label_history),
                iconSource = pafImageOf(drawable.ic_history),
                onClick = {},
                modifier = Modifier.weight(1f).fillMaxSize()
            )
        }
    }
}


@Composable
fun ProfileActionRow(
    onCardAction: (ProfileNavigationUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // IntrinsicSize.Min makes the row as tall as its tallest card needs, and each card's
    // fillMaxSize then stretches to that height, so a label that wraps to two lines does not leave
    // its neighbours shorter; without it, fillMaxSize would take whatever height the parent
    // allows.
    Row(
        modifier = modifier.height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.spacedBy(PafTheme.spacing.small),
        verticalAlignment = Alignment.Top
    ) {
        // With weight(1f) on all three cards, the width left after the two small gaps is split
        // evenly: a 300dp row with gaps g gives each card (300 − 2g)/3.
        ProfileActionCard(
            title = pafTextOf(string.profile_label_deposit),
            iconSource = pafImageOf(drawable.ic_wallet),
            onClick = { onCardAction(ProfileNavigationUiEvent.DepositClicked) },
            modifier = Modifier.weight(1f).fillMaxSize()
        )
        ProfileActionCard(
            title = pafTextOf(string.profile_label_withdraw),
            iconSource = pafImageOf(drawable.ic_coins),
            onClick = { onCardAction(ProfileNavigationUiEvent.WithdrawalClicked) },
            modifier = Modifier.weight(1f).fillMaxSize()
        )
        ProfileActionCard(
            title = pafTextOf(string.profile_label_history),
            iconSource = pafImageOf(drawable.ic_history),
            onClick = { onCardAction(ProfileNavigationUiEvent.PaymentHistoryClicked) },
            modifier = Modifier.weight(1f).fillMaxSize()
        )
    }
}

@Preview
@Composable
private fun ProfileActionRowPreview() {
    // Uses a no-op callback, so taps in the preview emit no event.
    PafTheme {
        ProfileActionRow(
            onCardAction = {}
        )
    }
}
