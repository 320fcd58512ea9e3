/*
 * Draws a clickable game card whose width and height come from a GameListConstraintsState, with a
 * cropped image filling it and up to three optional text badges laid over the image. GameCard
 * places TopBadge at the top corners and the private BottomBadge at the bottom centre, each only
 * when its text is non-empty. Two previews render the same content in portrait and landscape
 * constraints.
 */
package com.valvabex.ui.components.game

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.valvabex.ui.components.PafImage
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.styles.PafCardStyle
import com.valvabex.ui.components.styles.ShadowElevationStyle
import com.valvabex.ui.components.styles.pafSurfaceStyleOf
import com.valvabex.ui.components.surface.PafCard
import com.valvabex.ui.components.surface.PafSurface
import com.valvabex.ui.components.surface.PafSurfaceInteraction
import com.valvabex.ui.core.PafImageResource
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.asPafSafeSvgResource
import com.valvabex.ui.core.asPafTextResource
import com.valvabex.ui.core.emptyPafText
import com.valvabex.ui.core.getString
import com.valvabex.ui.core.isNotEmpty
import com.valvabex.ui.theme.PafTheme

/**
 * title also serves as the image's content description. trailing, bottom and leading default to
 * empty text, which hides their badges.
 */
@Composable
fun GameCard(
    title: PafTextResource,
    image: PafImageResource,
    onClick: () -> Unit,
    constraint: GameListConstraintsState,
    modifier: Modifier = Modifier,
    trailing: PafTextResource = emptyPafText(),
    bottom: PafTextResource = emptyPafText(),
    leading: PafTextResource = emptyPafText(),
) {
    // Width is fixed first, so aspectRatio derives the height from it: a 160dp item width with a
    // 0.75 ratio gives a card about 213dp tall.
    PafCard(
        modifier =
            modifier
                .width(constraint.itemWidth)
                .aspectRatio(constraint.aspectRatio),
        style = PafCardStyle.Game,
        contentPadding = PaddingValues(),
        interaction =
            PafSurfaceInteraction.Clickable(
                onClick = onClick,
            ),
        elevation = ShadowElevationStyle.Important,
    ) {
        // Box draws its children in order, so the image is drawn first and the badge layer sits on
        // top of it.
        Box(contentAlignment = Alignment.TopStart) {
            PafImage(
                source = image,
                modifier = Modifier.fillMaxSize(),
                contentDescription = title.getString(),
                contentScale = ContentScale.Crop,
            )

            // fillMaxSize makes the badge layer span the card, so each badge's alignment refers to
            // the card's corners. The padding keeps every badge inset from the edges by the medium
            // spacing.
            Box(
                modifier =
                    Modifier
                        .padding(PafTheme.spacing.medium)
                        .fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                // Each badge is placed only when its text is non-empty, so passing the default
                // empty text removes that badge. Trailing and leading sit in opposite top corners.
                if (trailing.isNotEmpty()) {
                    TopBadge(trailing, Modifier.align(Alignment.TopEnd))
                }
                if (leading.isNotEmpty()) {
                    TopBadge(leading, Modifier.align(Alignment.TopStart))
                }
                if (bottom.isNotEmpty()) {
                    BottomBadge(bottom, Modifier.align(Alignment.BottomCenter))
                }
            }
        }
    }
}

/**
 * Shows a fully rounded pill filled with the theme's text colour at 70% alpha, so the image stays
 * partly visible behind it. The label uses the on-primary text colour and is centred.
 */
@Composable
private fun BottomBadge(
    label: PafTextResource,
    modifier: Modifier = Modifier,
) {
    PafSurface(
        style =
            pafSurfaceStyleOf(
                surfaceColor = PafTheme.legacyColors.text.copy(alpha = .7f),
                shape = PafTheme.shapes.full,
            ),
        elevation = ShadowElevationStyle.AlmostFlat,
        modifier = modifier,
    ) {
        PafText(
            text = label,
            style = PafTheme.typography.regularSemibold,
            color = PafTheme.legacyColors.textOnPrimary,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(horizontal = PafTheme.spacing.large, vertical = PafTheme.spacing.medium),
        )
    }
}

/**
 * Shows an opaque badge in the background colour with the small shape, with the label in the
 * normal text colour. Unlike BottomBadge, it is public.
 */
@Composable
fun TopBadge(
    label: PafTextResource,
    modifier: Modifier = Modifier,
) {
    PafSurface(
        style =
            pafSurfaceStyleOf(
                surfaceColor = PafTheme.legacyColors.background,
                shape = PafTheme.shapes.s,
            ),
        elevation = ShadowElevationStyle.AlmostFlat,
        modifier = modifier,
    ) {
        PafText(
            text = label,
            style = PafTheme.typography.regularSemibold,
            color = PafTheme.legacyColors.text,
            modifier = Modifier.padding(horizontal = PafTheme.spacing.large, vertical = PafTheme.spacing.medium),
        )
    }
}

/**
 * Portrait preview with all three badges filled in, so every overlay position is shown.
 */
@Preview
@Composable
private fun GameCardPreview() {
    PafTheme {
        GameCard(
            title = "Max Verstappen".asPafTextResource(),
            image = ".jpg".asPafSafeSvgResource(),
            onClick = {
            },
            constraint =
                rememberGameListConstraintsState(GameListConstraint.Portrait(GameListVariant.Narrow)),
            modifier = Modifier.padding(50.dp),
            leading = "Don't miss".asPafTextResource(),
            trailing = "In progress".asPafTextResource(),
            bottom = "Ends : 12/12/2024".asPafTextResource(),
        )
    }
}

/**
 * Same content as the portrait preview, changing only the constraint to Landscape, so the two
 * previews compare the card's sizing.
 */
@Preview
@Composable
private fun GameCardLandscapePreview() {
    PafTheme {
        GameCard(
            title = "Max Verstappen".asPafTextResource(),
            image = ".jpg".asPafSafeSvgResource(),
            onClick = {
            },
            constraint =
                rememberGameListConstraintsState(GameListConstraint.Landscape(GameListVariant.Narrow)),
            modifier = Modifier.padding(50.dp),
            leading = "Don't miss".asPafTextResource(),
            trailing = "In progress".asPafTextResource(),
            bottom = "Ends : 12/12/2024".asPafTextResource(),
        )
    }
}
