/*
 * Holds a back callback and, when invoked during composition, draws a PafBackButton that calls it
 * on click.
 */
package se.valvabex.casino.feature.search

import androidx.compose.runtime.Composable
import com.valvabex.ui.components.titlebar.PafBackButton

internal class SearchScreenBackButton(val onBack: () -> Unit) {

    @Composable
    operator fun invoke() {
        PafBackButton(onClick = onBack)
    }
}
