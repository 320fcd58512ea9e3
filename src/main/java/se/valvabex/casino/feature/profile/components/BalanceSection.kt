/*
 * Renders a wallet balance block in Compose: a fixed title above the balance text. The balance
 * animates with AnimatedContent whenever the balance string changes. While isLoading is true, a
 * shimmering placeholder covers the balance text. A preview renders it inside PafTheme with sample
 * data.
 */
package se.valvabex.casino.feature.profile.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.loader.PlaceholderHighlight
import com.valvabex.ui.components.loader.placeholder
import com.valvabex.ui.components.loader.shimmer
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme

import se.valvabex.casino.feature.profile.R

/**
 * Displays the user's wallet balance summary.
 *
 * @param balance Formatted balance value.
 * @param isLoading Indicates when placeholders should be shown.
 * @param modifier Optional layout modifier.
 */
@Composable
internal fun BalanceSection(
    balance: String,
    isLoading: Boolean,
    modifier: Modifier = Modifier
) {
    // Children stack from the top and align to the start edge; the caller's modifier applies to
    // this outer column only.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // The title has no placeholder, so it stays readable while only the balance below it
        // shimmers.
        PafText(
            text = R.string.profile_balance_title.pafTextOf(),
            color = PafTheme.legacyColors.textPlaceholder,
            style = PafTheme.typography.regularSemibold
        )
        // Only the balance string is the animation target, so a change such as "0,00 kr" to "1
        // 450,00 kr" animates, but toggling isLoading alone just updates the placeholder in place.
        // The 100dp minimum width keeps the shimmer box visible even when the balance is empty
        // during loading.
        AnimatedContent(
            targetState = balance,
            label = "Wallet balance profile"
        ) { walletBalance ->
            PafText(
                text = walletBalance.pafTextOf(),
                modifier = Modifier
                    .placeholder(
                        visible = isLoading,
                        highlight = PlaceholderHighlight.shimmer()
                    )
                    .widthIn(min = 100.dp),
                style = PafTheme.typography.navigationTitle
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun BalanceSectionPreview() {
    // The theme wrapper is required because the component reads PafTheme colors and typography.
    PafTheme {
        BalanceSection(
            balance = "1 450,00 kr",
            isLoading = false
        )
    }
}
