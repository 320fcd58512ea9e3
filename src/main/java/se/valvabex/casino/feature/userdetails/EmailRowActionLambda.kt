/*
 * Supplies the email row's trailing action as composable row content: a regular-style PafText
 * showing the action_change string, with the constructor's string as its accessibility
 * description.
 */
package se.valvabex.casino.feature.userdetails

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.valvabex.core.resources.R
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme

internal class EmailRowActionLambda(
    private val updateEmailSemantic: String,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        // The semantics modifier does not merge descendants; it only attaches updateEmailSemantic
        // as this text node's contentDescription, separate from the displayed label.
        PafText(
            text = pafTextOf(R.string.action_change),
            modifier = Modifier.semantics(
                mergeDescendants = false,
                properties = {
                    contentDescription = updateEmailSemantic
                },
            ),
            style = PafTheme.typography.regular,
        )
    }
}
