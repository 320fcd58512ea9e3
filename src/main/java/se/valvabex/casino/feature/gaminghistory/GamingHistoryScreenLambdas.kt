/*
 * Holds the fixed composable pieces of the gaming history screen. These are lazy-list spacers, a
 * shimmering placeholder card, an empty-history message, a blank row label and a try-again row
 * label, empty column content, and a centered header. There are also two whole-screen renderings
 * in fixed Loading and Error states. None of them reads view model state. Their text comes from
 * string resources or literal values.
 */
package se.valvabex.casino.feature.gaminghistory

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.loader.PlaceholderHighlight
import com.valvabex.ui.components.loader.placeholder
import com.valvabex.ui.components.loader.shimmer
import com.valvabex.ui.core.emptyPafText
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import se.valvabex.casino.feature.gaminghistory.components.GamingHistoryItemCard

/**
 * Each member is a val on a singleton object, so every access returns the same lambda instance
 * instead of allocating a new one.
 */
internal object `ComposableSingletons$GamingHistoryScreenKt` {

    /**
     * Adds a vertical gap of the theme's xxl spacing as a lazy-list item. lambda-2 and lambda-3
     * have the same body.
     */
    internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(PafTheme.spacing.xxl))
    }

    internal val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(PafTheme.spacing.xxl))
    }

    internal val `lambda-3`: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(PafTheme.spacing.xxl))
    }

    // Shimmering placeholder card shown while items are loading.
    internal val `lambda-4`: @Composable LazyItemScope.(Boolean) -> Unit = {
        GamingHistoryItemCard(
            modifier = Modifier
                .padding(horizontal = PafTheme.spacing.xxl)
                .placeholder(
                    visible = true,
                    highlight = PlaceholderHighlight.shimmer(),
                ),
            month = "",
            date = "",
            productGroup = emptyPafText(),
            onClick = remember { {} },
            amount = "",
        )
    }

    /**
     * Shown when there is no history. fillParentMaxWidth stretches the centered text across the
     * lazy list's width, and the xxl horizontal padding keeps wrapped lines inside the screen
     * margins.
     */
    internal val `lambda-5`: @Composable LazyItemScope.() -> Unit = {
        PafText(
            text = pafTextOf(R.string.text_empty_history),
            modifier = Modifier
                .fillParentMaxWidth()
                .padding(horizontal = PafTheme.spacing.xxl),
            textAlign = TextAlign.Center,
        )
    }

    /**
     * Emits nothing into its ColumnScope slot.
     */
    internal val `lambda-6`: @Composable ColumnScope.() -> Unit = {}

    /**
     * Row content made of a single space of text, so the slot still gets a text element.
     */
    internal val `lambda-7`: @Composable RowScope.() -> Unit = {
        PafText(
            text = pafTextOf(" "),
        )
    }

    /**
     * Also emits nothing into its ColumnScope slot.
     */
    internal val `lambda-8`: @Composable ColumnScope.() -> Unit = {}

    /**
     * The label uses the try-again string from the core resources package, not from this feature's
     * R.
     */
    internal val `lambda-9`: @Composable RowScope.() -> Unit = {
        PafText(
            text = pafTextOf(com.valvabex.core.resources.R.string.action_try_again),
        )
    }

    /**
     * Centered gaming history title.
     */
    internal val `lambda-10`: @Composable () -> Unit = {
        PafText(
            text = pafTextOf(R.string.header_gaming_history),
            textAlign = TextAlign.Center,
        )
    }

    /**
     * Renders the full screen in the Loading state. The remembered handler drops every event, so
     * interaction has no effect.
     */
    internal val `lambda-11`: @Composable () -> Unit = {
        GamingHistoryScreen(
            uiState = GamingHistoryUiState.Loading,
            onUiEvent = remember { { _: GamingHistoryUiEvent -> } },
        )
    }

    /**
     * Renders the full screen in the Error state. Events are dropped the same way, so even retry
     * does nothing.
     */
    internal val `lambda-12`: @Composable () -> Unit = {
        GamingHistoryScreen(
            uiState = GamingHistoryUiState.Error,
            onUiEvent = remember { { _: GamingHistoryUiEvent -> } },
        )
    }
}
