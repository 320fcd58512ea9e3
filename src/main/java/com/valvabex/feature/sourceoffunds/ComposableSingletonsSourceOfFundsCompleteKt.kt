/*
 * Holds fixed composable lambdas: a row-scoped close label and two renderings of
 * SourceOfFundsComplete that differ only in the option subtype, each with a no-op close handler
 * and empty label and description strings.
 */
package com.valvabex.feature.sourceoffunds

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.valvabex.core.resources.R
import com.valvabex.data.identification.model.sourceoffunds.SourceOfFundsOption
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf

internal object ComposableSingletonsSourceOfFundsCompleteKt {
    /**
     * The RowScope receiver means this content can only be invoked inside a Row-scoped slot.
     */
    internal val lambda1: @Composable RowScope.() -> Unit = @Composable {
        PafText(text = pafTextOf(R.string.action_close))
    }

    internal val lambda2: @Composable () -> Unit = @Composable {
        SourceOfFundsComplete(
            onClose = {},
            option = SourceOfFundsOption.DocumentUpload("", ""),
        )
    }

    /**
     * Same as lambda2 except for the option subtype, so each subtype's branch of
     * SourceOfFundsComplete can be rendered on its own.
     */
    internal val lambda3: @Composable () -> Unit = @Composable {
        SourceOfFundsComplete(
            onClose = {},
            option = SourceOfFundsOption.Kreditz("", ""),
        )
    }
}
