/*
 * Holds reusable composable lambdas for the deposit-requirement screen. They cover an empty button
 * body, a full-width shimmering placeholder button, and the screen drawn in its loading state. The
 * placeholder passes lambda_1 as the button content, so no label appears under the shimmer.
 * lambda_3 builds a state with no requirement, isLoading true and isFinished false.
 */
package se.valvabex.casino.feature.deposit.requirement

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.valvabex.ui.components.loader.PlaceholderHighlight
import com.valvabex.ui.components.loader.placeholder
import com.valvabex.ui.components.loader.shimmer
import com.valvabex.ui.components.styles.PafButtonStyle
import com.valvabex.ui.components.surface.PafButton

/**
 * As a Kotlin object, it creates each lambda once and shares that instance wherever it is
 * referenced.
 */
internal object `ComposableSingletons$DepositRequirementUiKt` {
    /**
     * An empty content slot, so the placeholder button has nothing drawn inside it.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = {}

    // Shimmering button placeholder shown while the requirement is loading.
    internal val lambda_2: @Composable ColumnScope.() -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            content = {
                PafButton(
                    onClick = {},
                    modifier = Modifier
                        .fillMaxWidth()
                        .placeholder(
                            visible = true,
                            highlight = PlaceholderHighlight.shimmer(),
                        ),
                    style = PafButtonStyle.SecondaryOnGrouped,
                    content = lambda_1,
                )
            },
        )
    }

    /**
     * Its event sink is an empty lambda, so any event this rendering emits is dropped.
     */
    internal val lambda_3: @Composable () -> Unit = {
        DepositRequirementUi(
            uiState = DepositRequirementUiState(
                currentRequirement = null,
                isLoading = true,
                isFinished = false,
            ),
            eventSink = {},
        )
    }
}
