/*
 * Keeps composable lambdas for the payment history screen in singleton fields, so one instance is
 * shared across recompositions instead of building a new one each time. They cover text slots, a
 * retry label, loading placeholder rows, an empty-history message, a spacer, the title and the
 * whole screen in its Loading state.
 */
package se.valvabex.casino.feature.paymenthistory

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.loader.shadowLoader
import com.valvabex.ui.core.emptyPafText
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import se.valvabex.casino.feature.paymenthistory.components.TransactionItem

object `ComposableSingletons$PaymentHistoryScreenKt` {
    /**
     * Fields 1 to 3 are identical and each renders an empty PafText in a slot that shows nothing.
     */
    @JvmField
    internal var lambda_1: @Composable (() -> Unit) = @Composable {
        PafText(emptyPafText())
    }

    @JvmField
    internal var lambda_2: @Composable (() -> Unit) = @Composable {
        PafText(emptyPafText())
    }

    @JvmField
    internal var lambda_3: @Composable (() -> Unit) = @Composable {
        PafText(emptyPafText())
    }

    @JvmField
    internal var lambda_4: @Composable (RowScope.() -> Unit) = @Composable {
        PafText(pafTextOf(com.valvabex.core.resources.R.string.action_try_again))
    }

    @JvmField
    internal var lambda_5: @Composable (LazyItemScope.(Boolean) -> Unit) = @Composable {
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier.fillMaxWidth().animateItem()
        ) {
            TransactionItem(
                item = placeHolderItem,
                onClick = {},
                modifier = Modifier.shadowLoader(true)
            )
        }
    }

    @JvmField
    internal var lambda_6: @Composable (LazyItemScope.() -> Unit) = @Composable {
        PafText(
            text = pafTextOf(R.string.text_empty_history),
            textAlign = TextAlign.Center,
            modifier = Modifier.fillParentMaxWidth()
        )
    }

    @JvmField
    internal var lambda_7: @Composable (LazyItemScope.() -> Unit) = @Composable {
        Spacer(modifier = Modifier.size(PafTheme.spacing.medium))
    }

    @JvmField
    internal var lambda_8: @Composable (() -> Unit) = @Composable {
        PafText(
            text = pafTextOf(R.string.title_payment_history),
            textAlign = TextAlign.Center
        )
    }

    /**
     * Renders the full screen in the Loading state with all events ignored.
     */
    @JvmField
    internal var lambda_9: @Composable (() -> Unit) = @Composable {
        PaymentHistoryScreen(
            uiState = PaymentHistoryUiState.Loading,
            onUiEvent = {}
        )
    }
}
