/*
 * Supplies fixed slot contents for the search screen: the search label, the search button label,
 * the Search, Close and Tune icons, and a grid item that draws a loading placeholder game card.
 * Each one is a val on an object, so it is built once and the screen gets the same lambda instance
 * on every recomposition. The placeholder ignores its index, has a no-op click handler and applies
 * shadowLoader(true), so it always renders in its loading style.
 */
package se.valvabex.casino.feature.search

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Tune
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valvabex.feature.page.components.GameCardItem
import com.valvabex.ui.components.PafIcon
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.loader.shadowLoader
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.core.pafTextOf

@Suppress("ktlint")
object ComposableSingletonsSearchScreenKt {

    /**
     * Renders the same search_label string as lambda_3. The two are separate instances, so each
     * can fill a different slot.
     */
    internal val lambda_1: @Composable () -> Unit =
        {
            PafText(text = pafTextOf(R.string.search_label))
        }

    internal val lambda_2: @Composable () -> Unit =
        {
            PafIcon(
                source = pafImageOf(imageVector = Icons.Default.Search),
            )
        }

    internal val lambda_3: @Composable () -> Unit =
        {
            PafText(text = pafTextOf(R.string.search_label))
        }

    /**
     * The RowScope receiver means this lambda can only fill a slot whose content runs inside a
     * Row.
     */
    internal val lambda_4: @Composable RowScope.() -> Unit =
        {
            PafText(text = pafTextOf(R.string.search_button_label))
        }

    internal val lambda_5: @Composable () -> Unit =
        {
            PafIcon(
                source = pafImageOf(imageVector = Icons.Default.Close),
            )
        }

    internal val lambda_6: @Composable () -> Unit =
        {
            PafIcon(
                source = pafImageOf(imageVector = Icons.Default.Tune),
            )
        }

    // Placeholder card shown in the grid while results are loading
    internal val lambda_7: @Composable LazyGridItemScope.(Int) -> Unit =
        { _ ->
            GameCardItem(
                game = loadingGame(),
                onClick = {},
                gameListConstraint = constraint,
                gameImageSourceType = gameImageSourceType,
                modifier = Modifier.shadowLoader(true),
            )
        }
}
