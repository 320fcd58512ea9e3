package com.valvabex.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvabex.ui.components.styles.pafSurfaceStyleOf
import com.valvabex.ui.components.surface.PafSurface
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme

/**
 * Each composable lambda is held once in this object, so every caller reuses the same instance
 * across recompositions.
 */
object ComposableSingletons {

    object PafCompleteIconKt {

        /**
         * Lambda to render default Check icon for complete button
         */
        internal val lambda_1 = @Composable {
            PafIcon(
                source = pafImageOf(imageVector = Icons.Default.Check),
                color = PafTheme.legacyColors.textOnPrimary,
            )
        }

        /**
         * Lambda to render default complete button
         */
        internal val lambda_2 = @Composable {
            // Padding is listed before the intrinsic sizes; IntrinsicSize.Max on both axes makes
            // the circle take its size from the icon rather than from the parent.
            PafSurface(
                style = pafSurfaceStyleOf(
                    surfaceColor = PafTheme.legacyColors.primary,
                    shape = CircleShape
                ),
                modifier = Modifier
                    .padding(PafTheme.spacing.small)
                    .height(IntrinsicSize.Max)
                    .width(IntrinsicSize.Max),
            ) {
                // lambda_1 is read when this body runs, not when the object is built, so
                // declaration order does not matter here.
                lambda_1()
            }
        }

        internal val lambda_3 = @Composable {
            PafCompleteIcon(
                modifier = Modifier.size(58.dp),
            )
        }
    }

    object PafDividerKt {
        /**
         * Lambda for horizontal divider text
         */
        internal val lambda_1 = @Composable {
            PafText(
                text = pafTextOf("Iam a Divider"),
            )
        }

        internal val lambda_2 = @Composable {
            Row {
                // Only this divider gets text content; the next one shows the plain divider.
                PafDivider(
                    orientation = PafDividerOrientation.HORIZONTAL,
                    content = lambda_1,
                )
                // Spacers use width here because a Row lays out horizontally.
                Spacer(modifier = Modifier.width(PafTheme.spacing.xl))
                PafDivider(
                    orientation = PafDividerOrientation.HORIZONTAL
                )
                Spacer(modifier = Modifier.width(PafTheme.spacing.xl))
            }
        }

        /**
         * Lambda for vertical divider text
         */
        internal val lambda_3 = @Composable {
            PafText(
                text = pafTextOf("Iam a Divider"),
            )
        }

        internal val lambda_4 = @Composable {
            Column {
                PafDivider(
                    orientation = PafDividerOrientation.VERTICAL,
                    content = lambda_3,
                )
                // Height rather than width, since a Column stacks vertically.
                Spacer(modifier = Modifier.height(PafTheme.spacing.xl))
                PafDivider(
                    orientation = PafDividerOrientation.VERTICAL
                )
                Spacer(modifier = Modifier.height(PafTheme.spacing.xl))
            }
        }
    }

    object PafErrorViewKt {
        /**
         * Lambda to display default title of error view
         */
        internal val lambda_1 = @Composable {
            PafErrorViewDefaults.DefaultTitle()
        }
    }
}
