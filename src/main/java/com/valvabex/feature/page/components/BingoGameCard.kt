/*
 * Renders a bingo game tile: a cropped image sized by the shared list constraints, then an inner
 * card with the title, three metadata chips, a single-line row of jackpot amounts and a play
 * button with a live countdown. BingoGameCard holds no state of its own and only hands its
 * parameters down to BingoMetaDataCard, JackpotBar and PlayButton. The only state lives in
 * PlayButton, where a remembered duration is rewritten once a second by a coroutine that runs only
 * while the lifecycle owner is resumed.
 */
package com.valvabex.feature.page.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import com.valvabex.core.format.currency.pafFormatCurrency
import com.valvabex.core.resources.R
import com.valvabex.feature.page.R as PageR
import com.valvabex.ui.components.PafIcon
import com.valvabex.ui.components.PafImage
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.dimensions.PafIconSize
import com.valvabex.ui.components.game.GameListConstraintsState
import com.valvabex.ui.components.styles.PafButtonStyle
import com.valvabex.ui.components.styles.PafCardStyle
import com.valvabex.ui.components.styles.ShadowElevationStyle
import com.valvabex.ui.components.surface.PafButton
import com.valvabex.ui.components.surface.PafCard
import com.valvabex.ui.core.PafImageResource
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.getString
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme

import java.math.BigDecimal
import java.util.Locale

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.delay
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlin.time.Duration.Companion.seconds

/**
 * Width comes from constraint.itemWidth and image height from constraint.aspectRatio, so cards
 * built from the same constraints state line up in a list. onClick is wired only to the play
 * button, not to the card surface.
 */
@Composable
fun BingoGameCard(
    title: PafTextResource,
    image: PafImageResource,
    onClick: () -> Unit,
    participants: Int,
    jackpots: ImmutableList<BigDecimal>,
    cardCost: BigDecimal,
    ballCount: Int,
    startTime: Instant,
    constraint: GameListConstraintsState,
    modifier: Modifier = Modifier,
) {
    // Empty PaddingValues gives zero content padding, so the image reaches the card edges while
    // the text sits in the nested card below.
    PafCard(
        modifier = modifier
            .width(constraint.itemWidth),
        style = PafCardStyle.Game,
        contentPadding = PaddingValues(),
        elevation = ShadowElevationStyle.Important,
    ) {
        Column {
            // Crop fills the aspect-ratio box and cuts off any overflow instead of letterboxing,
            // and the title text also serves as the accessibility description.
            PafImage(
                source = image,
                modifier = Modifier
                    .aspectRatio(constraint.aspectRatio),
                contentScale = ContentScale.Crop,
                contentDescription = title.getString(),
            )
            Spacer(modifier = Modifier.height(PafTheme.spacing.large))
            PafCard {
                Column(
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.large),
                ) {
                    PafText(
                        text = title,
                        style = PafTheme.typography.itemTitle,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.fillMaxWidth(),
                    )
                    // The row is centred through the Column scope's align, overriding the column's
                    // Start alignment for this child only.
                    Row(
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.spacedBy(PafTheme.spacing.medium),
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally),
                    ) {
                        // Participants and ball count are plain Int.toString with no grouping, so
                        // 1234 shows as "1234", while the card cost goes through the currency
                        // formatter.
                        BingoMetaDataCard(
                            icon = pafImageOf(R.drawable.ic_profile),
                            label = pafTextOf(participants.toString()),
                        )
                        BingoMetaDataCard(
                            icon = pafImageOf(R.drawable.ic_coin),
                            label = pafTextOf(cardCost.pafFormatCurrency()),
                        )
                        BingoMetaDataCard(
                            icon = pafImageOf(R.drawable.ic_bingo_ball),
                            label = pafTextOf(ballCount.toString()),
                        )
                    }
                    // padding(medium, 0.dp) insets the bar horizontally only, before fillMaxWidth
                    // takes the remaining width.
                    JackpotBar(
                        jackpots = jackpots,
                        modifier = Modifier
                            .padding(PafTheme.spacing.medium, 0.dp)
                            .align(Alignment.CenterHorizontally)
                            .fillMaxWidth(),
                    )
                    PlayButton(startTime, onClick, modifier = Modifier.padding(PafTheme.spacing.medium).fillMaxWidth())
                }
            }
        }
    }
}

@Preview
@Composable
private fun BingoGameCardPreview() {
    PafTheme {
    }
}

/**
 * A compact grouped chip showing an icon to the left of a text label, used for each metadata value
 * on the game card.
 */
@Composable
internal fun BingoMetaDataCard(
    icon: PafImageResource,
    label: PafTextResource,
    modifier: Modifier = Modifier,
) {
    PafCard(
        style = PafCardStyle.Grouped,
        contentPadding = PaddingValues(PafTheme.spacing.medium),
        modifier = modifier,
        elevation = ShadowElevationStyle.AlmostFlat,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(PafTheme.spacing.medium),
        ) {
            PafIcon(
                source = icon,
                size = PafIconSize.Small,
            )
            PafText(text = label)
        }
    }
}

/**
 * With maxLines = 1 the FlowRow places only the amounts that fit on the first line and drops the
 * rest instead of wrapping. For example, if three fit and a fourth does not, only three appear. An
 * empty list gives an empty row.
 */
@Composable
internal fun JackpotBar(
    jackpots: ImmutableList<BigDecimal>,
    modifier: Modifier = Modifier,
) {
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(
            PafTheme.spacing.medium,
            Alignment.CenterHorizontally
        ),
        verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.medium),
        maxLines = 1,
        modifier = modifier,
    ) {
        // Each amount is also limited to one ellipsized line, so a long formatted value is
        // shortened rather than pushing the row taller.
        jackpots.forEach { winAmount ->
            Box(contentAlignment = Alignment.Center) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(PafTheme.spacing.medium),
                ) {
                    PafIcon(
                        source = pafImageOf(R.drawable.ic_award),
                    )
                    PafText(
                        text = pafTextOf(winAmount.pafFormatCurrency()),
                        style = PafTheme.typography.regularSemibold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
        }
    }
}

/**
 * A primary button whose label combines the play text with an mm:ss countdown to startTime;
 * clicking invokes onClick whatever the remaining time.
 */
@Composable
internal fun PlayButton(
    startTime: Instant,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    PafButton(
        style = PafButtonStyle.Primary,
        onClick = onClick,
        modifier = modifier,
        elevation = ShadowElevationStyle.AlmostFlat,
    ) {
        // Clamped at zero so a start time already in the past shows 00:00 instead of a negative
        // count. This is recomputed on every recomposition, but only the first result for each
        // startTime seeds the state below.
        val timeUntilStart = startTime - Clock.System.now()
        val actualTimeUntilStart =
            if (timeUntilStart < 0.seconds) {
                0.seconds
            } else timeUntilStart

        // remember keeps the value from the first composition for this startTime. After that, only
        // the countdown loop updates it, and each update recomposes the label.
        val elapsedTime = remember(startTime) { mutableStateOf(actualTimeUntilStart) }
        val lifecycleOwner = LocalLifecycleOwner.current
        // Minutes are not capped at 59, so 1h 5m 7s (3907 s) gives 3907 / 60 = 65 minutes and 3907
        // % 60 = 7 seconds, shown as 65:07. Since %02d is only a minimum width, 100 minutes or
        // more prints three digits.
        val minutes = elapsedTime.value.inWholeMinutes
        val seconds = elapsedTime.value.inWholeSeconds % 60

        // Keyed on the lifecycle owner and startTime, so the effect restarts only if either changes.
        LaunchedEffect(lifecycleOwner, startTime) {
            // repeatOnLifecycle waits until the owner is RESUMED, cancels the block when it drops
            // below that state and starts it again on the next resume. Because each pass first
            // reads the clock, the label catches up at once after a pause.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Count down to the start time while the screen is resumed
                while (true) {
                    // The remaining time is recomputed from the clock on each tick rather than
                    // decremented, so any lateness in delay does not build up across ticks.
                    val remaining = startTime - Clock.System.now()
                    elapsedTime.value = if (remaining < 0.seconds) 0.seconds else remaining
                    // delay is where cancellation reaches this loop, so leaving the resumed state
                    // or changing startTime stops it here.
                    delay(1.seconds)
                }
            }
        }
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(PafTheme.spacing.medium),
        ) {
            PafText(text = pafTextOf(PageR.string.bingo_card_play))
            // Locale.getDefault() lets String.format use the device locale for the digits it
            // prints.
            PafText(text = pafTextOf(String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)))
        }
    }
}
