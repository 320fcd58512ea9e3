/*
 * Holds two fixed composable lambdas that each render one GameCard with sample title, tag,
 * subtitle, price and background image. The first uses a Portrait constraint with the Narrow
 * variant, and the second uses Landscape with Narrow. Each builds its text and image providers,
 * remembers a constraints state from the chosen constraint, and passes everything to GameCard.
 * Because the lambdas sit in an object, each instance is created once and reused on every read.
 */
package com.valvabex.ui.components.game

import androidx.compose.foundation.layout.paddingFromBaseline
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.valvabex.core.format.currency.pafFormatCurrency
import com.valvabex.core.resources.R
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme

import java.math.BigDecimal

/**
 * Suppresses the naming rule for the backticked object name and the unchecked cast of each
 * composableLambdaInstance result to Function2.
 */
@Suppress("ktlint:standard:function-naming", "UNCHECKED_CAST")
internal object `ComposableSingletons$GameCardKt` {
    /* <Portrait, Narrow> */
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -2064027348,
        false,
        @Composable {
            // Offsets the card so that its first text baseline sits the theme's padding below the
            // top.
            val modifier = Modifier.paddingFromBaseline(top = PafTheme.dimensions.padding)

            val textProvider = pafTextOf("Game title")
            val newBadgeTextProvider = pafTextOf("NEW")
            val subtitleTextProvider = pafTextOf("NEW")
            // 10_000_000_000_000 is ten trillion, a 14-digit amount, so the card is rendered with
            // a long formatted price.
            val priceTextProvider = pafTextOf(BigDecimal(10_000_000_000_000L).pafFormatCurrency())

            val imageProvider = pafImageOf(resId = R.drawable.paf_background)

            val constraintsState =
                rememberGameListConstraintsState(GameListConstraint.Portrait(GameListVariant.Narrow))
            // remember keeps one no-op lambda across recompositions, so GameCard receives the same
            // onClick instance each time.
            val onClick: () -> Unit = remember {
                {}
            }

            GameCard(
                modifier = modifier,
                title = textProvider,
                background = imageProvider,
                constraintsState = constraintsState,
                onClick = onClick,
                tag = newBadgeTextProvider,
                subtitle = subtitleTextProvider,
                price = priceTextProvider
            )
        }
    ) as Function2<Composer, Int, Unit>

    /* <Landscape, Narrow> */
    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        814039885,
        false,
        @Composable {
            val modifier = Modifier.paddingFromBaseline(top = PafTheme.dimensions.padding)

            val textProvider = pafTextOf("Game title")
            val newBadgeTextProvider = pafTextOf("NEW")
            val subtitleTextProvider = pafTextOf("NEW")
            val priceTextProvider = pafTextOf(BigDecimal(10_000_000_000_000L).pafFormatCurrency())

            val imageProvider = pafImageOf(resId = R.drawable.paf_background)

            // This is the only difference from lambda_1: the constraint is Landscape instead of
            // Portrait.
            val constraintsState =
                rememberGameListConstraintsState(GameListConstraint.Landscape(GameListVariant.Narrow))
            val onClick: () -> Unit = remember {
                {}
            }

            GameCard(
                modifier = modifier,
                title = textProvider,
                background = imageProvider,
                constraintsState = constraintsState,
                onClick = onClick,
                tag = newBadgeTextProvider,
                subtitle = subtitleTextProvider,
                price = priceTextProvider
            )
        }
    ) as Function2<Composer, Int, Unit>
}
