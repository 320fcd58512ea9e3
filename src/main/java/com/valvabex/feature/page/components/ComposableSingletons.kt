/*
 * Holds ready-made composable lambdas as fields of nested objects, with one object per component.
 * Because they are `val`s in objects, each lambda is built once and then reused. Most of them show
 * a loading placeholder or the Kambi betting block with fixed arguments. The others show one
 * localized text or nothing.
 */
package com.valvabex.feature.page.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valvabex.core.resources.R
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.game.GameListConstraint
import com.valvabex.ui.components.game.GameListVariant
import com.valvabex.ui.components.game.rememberGameListConstraintsState
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme

object ComposableSingletons {

    internal object KambiBettingClientBlockKt {
        /**
         * The `RowScope` receiver means this lambda, and the cancel text below, can only be called
         * from row content.
         */
        internal val lambda_1: @Composable RowScope.() -> Unit = ComposableSingletons@{
            KambiBettingClientBlock()
        }
        internal val lambda_2: @Composable RowScope.() -> Unit = ComposableSingletons@{
            PafText(pafTextOf(R.string.action_cancel))
        }
        internal val lambda_3: @Composable () -> Unit = ComposableSingletons@{
            PafText(pafTextOf(R.string.download_title))
        }
        /**
         * The body is empty, so calling it adds no UI.
         */
        internal val lambda_4: @Composable () -> Unit = ComposableSingletons@{
        }
    }

    internal object LoadingCategoryDropdownKt {
        internal val lambda_1: @Composable () -> Unit = ComposableSingletons@{
            LoadingCategoryDropdown()
        }
    }

    internal object LoadingGameCardKt {
        internal val lambda_1: @Composable () -> Unit = ComposableSingletons@{
            // Landscape is set to true, but the list constraint is portrait with the narrow
            // variant.
            LoadingGameCard(
                modifier = Modifier.padding(all = PafTheme.spacing.xxxl),
                isLandscape = true,
                isTablet = false,
                listConstraintsState = rememberGameListConstraintsState(
                    constraint = GameListConstraint.Portrait(GameListVariant.Narrow),
                ),
            )
        }
    }

    internal object LoadingGameCardsSectionKt {
        internal val lambda_1: @Composable () -> Unit = ComposableSingletons@{
            // Shows three columns in a non-tablet layout, with the same narrow portrait constraint
            // as the single-card lambda above.
            LoadingGameCardsSection(
                columns = 3,
                isTablet = false,
                listConstraintsState = rememberGameListConstraintsState(
                    constraint = GameListConstraint.Portrait(GameListVariant.Narrow),
                ),
            )
        }
    }

    internal object MosaicGameListKt {
        internal val lambda_1: @Composable () -> Unit = ComposableSingletons@{
            MosaicLoadingCardsSection()
        }
    }
}
