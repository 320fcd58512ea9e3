package com.valvabex.ui.components.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastFirst
import com.valvabex.ui.components.styles.ProvideContentColorTextStyle
import com.valvabex.ui.theme.PafTheme
import com.valvabex.ui.theme.color.contentColorFor
import kotlin.math.roundToInt

/**
 * Modern [PafBadge] implementation with [content].
 *
 * A [PafBadge] is a shape with a color container and content inside
 *
 * Even though Material Design 3 differentiates the types of badges between small, large and with content,
 * PafBadge implements this differently in order to provide flexibility on the shape of the badge
 * (see [PafBadgeShape]).
 *
 * - If the [PafBadge] has no content, its minimum size depends on the [PafBadgeStyle] to generate a Square shape.
 * - If the [PafBadge] has content, its horizontal padding is fixed (unless the shape is [PafBadgeShape.CIRCULAR])
 * to generate a Rectangle shape.
 * It also provides the content color and the badge text style to the content.
 *
 * [PafBadgeStyle.Regular] is the default style.
 *
 * @param modifier the [Modifier].
 * @param containerColor the [PafBadge] container color.
 * @param color the color from which the default [contentColor] is derived.
 * @param contentColor the color that will be applied to the content with [ProvideContentColorTextStyle].
 * @param style the [PafBadgeStyle].
 * @param shape the [PafBadgeShape]. Only applies if the [PafBadge] has content.
 * @param content the optional content to display.
 */
@Composable
fun PafBadge(
    modifier: Modifier = Modifier,
    containerColor: Color = PafBadgeDefaults.containerColor,
    color: Color = PafTheme.legacyColors.error,
    contentColor: Color = contentColorFor(color),
    style: PafBadgeStyle = PafBadgeStyle.Regular,
    shape: PafBadgeShape = PafBadgeShape.DEFAULT,
    content: (@Composable RowScope.() -> Unit)? = null,
) {
    // Without content, the badge is only its min size, because the Row below stays empty.
    val size = if (content != null) style.largeSize else style.size
    // CIRCULAR badges get no horizontal padding, so their width comes from the min size and the
    // content alone.
    val paddingModifier = if (content != null && shape != PafBadgeShape.CIRCULAR) {
        Modifier.padding(
            horizontal = PafBadgeDefaults.BadgeWithContentHorizontalPadding,
            vertical = 0.dp,
        )
    } else {
        Modifier
    }
    // The shape depends only on whether content exists, not on the shape parameter.
    val finalShape = if (content != null) {
        PafBadgeDefaults.Shape
    } else {
        PafBadgeDefaults.MediumShape
    }
    Row(
        modifier = modifier
            .defaultMinSize(
                minWidth = size,
                minHeight = size,
            )
            .background(
                color = containerColor,
                shape = finalShape,
            )
            .then(paddingModifier),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        content = {
            if (content != null) {
                // The content color and badge text style reach only the given content. They do not
                // apply when there is no content.
                ProvideContentColorTextStyle(
                    contentColor = contentColor,
                    textStyle = PafBadgeDefaults.TextStyle,
                    content = { content() },
                )
            }
        },
    )
}

/**
 * PafBadge simple main usage, no context.
 */
@Preview
@Composable
private fun PafBadgePreview() {
    PafTheme {
        Column {
            // Start with multiple small [PafBadge]
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                PafBadge()
                PafBadge(
                    color = PafTheme.legacyColors.primary,
                )
                PafBadge(
                    color = PafTheme.legacyColors.heroButton,
                )
                PafBadge(
                    color = PafTheme.legacyColors.textPlaceholder,
                )
                PafBadge(
                    color = PafTheme.legacyColors.error,
                )
                PafBadge(
                    color = PafTheme.legacyColors.vagueBorder,
                )
            }

            // Then [PafBadge]s with content
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                PafBadge(
                    content = { BasicText(text = "123") },
                )
                PafBadge(
                    color = PafTheme.legacyColors.primary,
                    content = { BasicText(text = "123456789") },
                )
                PafBadge(
                    color = PafTheme.legacyColors.heroButton,
                    content = { BasicText("100 000 EUR") },
                )
                PafBadge(
                    color = PafTheme.legacyColors.textPlaceholder,
                    content = { BasicText("∞") },
                )
                PafBadge(
                    color = PafTheme.legacyColors.error,
                    content = { BasicText(text = "9 000 years") },
                )
                PafBadge(
                    color = PafTheme.legacyColors.vagueBorder,
                    content = { BasicText(text = "Hello world!") },
                )
            }
        }
    }
}

/**
 * Modern [PafBadgedBox] implementation with [content] and [badge].
 *
 * A [PafBadgedBox] is a wrapping component that contains a [content] component (such as an [PafIcon],
 * an [PafIconButton]...).
 * On top of this [content], the [badge] will display (most likely a [PafBadge]), this is
 * settled and handled automatically in the component.
 *
 * If the [badge] must not be displayed, should be added conditionally in [badge] function.
 *
 * [PafBadgeBoxStyle.Regular] is the default style.
 *
 * @param badge the badge of the component (most likely a [PafBadge] or a [PafTextBadge]).
 * @param modifier the [Modifier].
 * @param style the [PafBadgeBoxStyle].
 * @param content the anchor content on top of which the badge is displayed.
 */
@Composable
fun PafBadgedBox(
    badge: @Composable BoxScope.() -> Unit,
    modifier: Modifier = Modifier,
    style: PafBadgeBoxStyle = PafBadgeBoxStyle.Regular,
    content: @Composable BoxScope.() -> Unit,
) {
    var layoutAbsoluteLeft by remember { mutableFloatStateOf(0f) }
    var layoutAbsoluteTop by remember { mutableFloatStateOf(0f) }
    // The infinite starting bounds keep both overflow offsets non-negative until the first
    // positioning pass, so the badge is placed without any correction. Example: right is +∞ minus
    // any finite value, and top is a finite value minus -∞.
    var greatGrandParentAbsoluteRight by remember { mutableFloatStateOf(Float.POSITIVE_INFINITY) }
    var greatGrandParentAbsoluteTop by remember { mutableFloatStateOf(Float.NEGATIVE_INFINITY) }

    Layout(
        modifier = modifier
            .onGloballyPositioned { coordinates ->
                // Save the layout's absolute position in order to compute the potential offset position
                // If there is an overflow with the parent's bounds.
                val bounds = coordinates.boundsInWindow()
                // Window coordinates are used for both this layout and the great-grandparent, so
                // the overflow arithmetic compares values in the same space.
                layoutAbsoluteLeft = bounds.left
                layoutAbsoluteTop = bounds.top
                // Bounds of the great-grandparent, used to detect the badge overflow
                coordinates.parentLayoutCoordinates?.parentLayoutCoordinates?.parentCoordinates?.run {
                    val boundsInRoot = boundsInWindow()
                    greatGrandParentAbsoluteRight = boundsInRoot.right
                    greatGrandParentAbsoluteTop = boundsInRoot.top
                }
            },
        content = {
            Box(modifier = Modifier.layoutId(ANCHOR_ID), contentAlignment = Alignment.Center) {
                content()
            }
            Box(modifier = Modifier.layoutId(BADGE_ID), contentAlignment = Alignment.TopStart) {
                badge()
            }
        },
        measurePolicy = remember(style) {
            // The placement block reads the positioned-bounds state, so updates from
            // onGloballyPositioned replace the badge without recreating this policy. Only a style
            // change recreates it.
            MeasurePolicy { measurables, constraints ->
                // If the badge should need to be the same size as its parent, the parent should be measured AFTER its child
                val badgePlaceable = measurables.fastFirst { it.layoutId == BADGE_ID }
                    .measure(constraints.copy(minHeight = 0))
                val parentPlaceable = measurables.fastFirst { it.layoutId == ANCHOR_ID }
                    .measure(constraints)
                // The reported size and baselines come only from the anchor. The badge may be
                // drawn outside these bounds, and baseline alignment follows the anchor.
                layout(
                    width = parentPlaceable.width,
                    height = parentPlaceable.height,
                    alignmentLines = mapOf(
                        FirstBaseline to parentPlaceable[FirstBaseline],
                        LastBaseline to parentPlaceable[LastBaseline],
                    ),
                ) {
                    val offset = when {
                        // Badges wider than 6dp use the style's content offsets. Narrower ones use
                        // the shared default offset on both axes.
                        badgePlaceable.width > 6.dp.roundToPx() -> {
                            style.horizontalBadgeContentOffset() to style.verticalBadgeContentOffset()
                        }

                        else -> PafBadgeDefaults.BadgeOffset to PafBadgeDefaults.BadgeOffset
                    }
                    val horizontalOffset = offset.first
                    val verticalOffset = offset.second
                    // Place parent in the top left
                    parentPlaceable.placeRelative(0, 0)
                    // The badge's left edge sits horizontalOffset pixels inside the anchor's right
                    // edge.
                    val parentXPosition = parentPlaceable.width - horizontalOffset.roundToPx()
                    val parentYPosition =
                        -badgePlaceable.height + verticalOffset.roundToPx()
                    val badgeAbsoluteTopOffset = layoutAbsoluteTop + parentYPosition
                    val badgeAbsoluteRightOffset =
                        layoutAbsoluteLeft + parentXPosition + badgePlaceable.width
                    // A negative value is how far the badge's right edge passes the
                    // great-grandparent's right edge. Example: right edge 300, layout left 250,
                    // anchor 40 wide, horizontal offset 8px, badge 30 wide: 300 - (250 + 32 + 30)
                    // = -12.
                    val rightOverflowOffset = greatGrandParentAbsoluteRight - badgeAbsoluteRightOffset
                    val topOverflowOffset = badgeAbsoluteTopOffset - greatGrandParentAbsoluteTop
                    badgePlaceable.placeRelative(
                        x = when {
                            // Shifts the badge left by exactly the overflow so its right edge
                            // meets the bound. In the example, x becomes 32 - 12 = 20.
                            rightOverflowOffset < 0 -> parentXPosition + rightOverflowOffset.roundToInt()
                            else -> parentXPosition
                        },
                        y = when {
                            // Subtracting the negative overflow moves the badge down so its top
                            // meets the bound. Example: layout top 10, badge 16 high, vertical
                            // offset 4px: y = -12, absolute top -2, bound 0, so y becomes -10.
                            topOverflowOffset < 0 -> parentYPosition - topOverflowOffset.roundToInt()
                            else -> parentYPosition
                        },
                    )
                }
            }
        },
    )
}

private const val BADGE_ID = "badge"
private const val ANCHOR_ID = "anchor"
