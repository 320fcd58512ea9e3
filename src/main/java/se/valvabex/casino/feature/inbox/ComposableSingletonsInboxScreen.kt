/*
 * Holds fixed composable slot content for the inbox screen: title and toolbar labels, a paging
 * loader item, an empty-state card, an empty column body, a delete icon, and a preview. Apart from
 * the preview, none of these keeps state, and each depends only on its argument or on nothing.
 * lambda_5 reuses lambda_4 as its card content. The preview builds an InboxUiState from a one-shot
 * flow of three sample items with different categories and opened flags, all stamped with the
 * current time. Its event and click callbacks are remembered no-ops, so taps in the preview do
 * nothing.
 */
package se.valvabex.casino.feature.inbox

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.paging.PagingData
import com.valvabex.core.id.MessageId
import com.valvabex.data.inbox.model.InboxMessageCategory
import com.valvabex.data.inbox.model.InboxMessageItem
import com.valvabex.ui.components.PafIcon
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.styles.PafCardStyle
import com.valvabex.ui.components.surface.PafCard
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import kotlinx.coroutines.flow.flowOf
import kotlinx.datetime.Clock

@Suppress("ktlint:standard:property-wrapping")
internal object `ComposableSingletons$InboxScreenKt` {
    /**
     * TextAlign.Center centres the title only within the width the Text itself gets, so the
     * visible centring depends on the width the caller gives this slot.
     */
    val lambda_1: @Composable() (() -> Unit) = {
        PafText(
            text = pafTextOf(R.string.inbox_page_title),
            textAlign = TextAlign.Center,
        )
    }

    /**
     * The flag comes from AnimatedContent, so the swap between labels is animated whenever
     * selection mode flips. True shows Cancel to leave selection mode, and false shows Edit to
     * enter it.
     */
    val lambda_2: @Composable() (AnimatedContentScope.(Boolean) -> Unit) =
        { isSelectionMode ->
            if (isSelectionMode) {
                // These labels use the shared core resources R, while the title and empty texts
                // use this feature's own R.
                PafText(text = pafTextOf(com.valvabex.core.resources.R.string.action_cancel))
            } else {
                PafText(text = pafTextOf(com.valvabex.core.resources.R.string.action_edit))
            }
        }

    /**
     * The Boolean is forwarded as prepend, so one lambda serves both the prepend and the append
     * loader items. fillParentMaxWidth sizes the loader to the lazy list's width, and animateItem
     * animates its insertion, removal and moves.
     */
    val lambda_3: @Composable() (LazyItemScope.(Boolean) -> Unit) =
        { state ->
            PagingLoaderState(
                prepend = state,
                modifier =
                    Modifier
                        .fillParentMaxWidth()
                        .animateItem(),
            )
        }

    /**
     * Unlike the title, this text fills the full width, so centre alignment is measured across the
     * whole card.
     */
    val lambda_4: @Composable() (ColumnScope.() -> Unit) =
        {
            PafText(
                text = pafTextOf(R.string.inbox_empty),
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth(),
            )
        }

    /**
     * fillParentMaxWidth only works in a lazy item scope, so this card must be emitted as a lazy
     * list item, where it spans the list's width.
     */
    val lambda_5: @Composable() (LazyItemScope.() -> Unit) =
        {
            PafCard(
                style = PafCardStyle.Regular,
                modifier = Modifier.fillParentMaxWidth(),
                content = lambda_4,
            )
        }

    /**
     * An empty body renders nothing, so any slot given it shows only its surrounding container.
     */
    val lambda_6: @Composable() (ColumnScope.() -> Unit) = { }

    /**
     * The tint comes from the theme's legacy error colour, so it follows theme changes. The
     * RowScope receiver means it is placed in a row slot.
     */
    val lambda_7: @Composable() (RowScope.() -> Unit) =
        {
            PafIcon(
                icon = pafImageOf(Icons.Outlined.Delete),
                tint = PafTheme.legacyColors.error,
            )
        }

    // Preview content with sample messages
    val lambda_8: @Composable() (() -> Unit) =
        {
            val previewPagingDataFlow =
                flowOf(
                    value =
                        PagingData.from(
                            listOf(
                                InboxMessageItem(
                                    messageId = MessageId("1"),
                                    subject = "Subject 1",
                                    category = InboxMessageCategory.MESSAGE,
                                    publishedAt = Clock.System.now(),
                                    isOpened = true,
                                ),
                                InboxMessageItem(
                                    messageId = MessageId("2"),
                                    subject = "Subject 2",
                                    category = InboxMessageCategory.WINNER,
                                    publishedAt = Clock.System.now(),
                                    isOpened = false,
                                ),
                                InboxMessageItem(
                                    messageId = MessageId("3"),
                                    subject = "Subject 3",
                                    category = InboxMessageCategory.PROMOTION,
                                    publishedAt = Clock.System.now(),
                                    isOpened = false,
                                ),
                            ),
                        ),
                )
            val onEvent = remember { { _: InboxUiEvent -> } }
            val inboxUiState =
                InboxUiState(
                    messages = previewPagingDataFlow,
                    isSelectionMode = false,
                    deleteSelected = false,
                    null,
                    onEvent = onEvent,
                )
            val onMessageClick = remember { { _: MessageId -> } }
            InboxScreen(
                uiState = inboxUiState,
                onOpenItem = onMessageClick,
            )
        }
}
