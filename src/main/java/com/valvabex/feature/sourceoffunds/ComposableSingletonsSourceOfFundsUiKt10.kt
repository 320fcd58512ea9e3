/*
 * Displays the source-of-funds title text centered horizontally; R is not imported here, so it
 * resolves to an R in this package.
 */
package com.valvabex.feature.sourceoffunds

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf

internal val ComposableSingletonsSourceOfFundsUiKt10: @Composable () -> Unit = @Composable {
    PafText(
        text = pafTextOf(R.string.source_of_funds_title),
        textAlign = TextAlign.Center,
    )
}
