/*
 * Renders the phone number row's trailing action the same way the email row action does: a
 * regular-style PafText labelled with the action_change resource.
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

/**
 * Button content for changing the phone number.
 */
internal class PhoneNumberRowActionLambda(
    private val updateEmailSemantic: String,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        // The constructor string is the only thing that varies between instances; it becomes the
        // contentDescription, while the visible text is always the action_change resource.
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
