/*
 * Holds sample constants and colour helpers for composer previews; both helper functions are
 * composable, picking a colour from app resources or the Material theme by their flags, so they
 * can only be called during composition.
 */
package zendesk.ui.compose.android.composer

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import zendesk.ui.compose.android.R

internal object PreviewHelper {

    const val rtlText = "سجسج سجسج سجسج"

    /**
     * Six one-character lines joined by newline characters, giving a multi-line text value.
     */
    const val TooLongText = "1\n2\n3\n4\n5\n6"
    const val Tag = "PREVIEW"

    const val Emoji = "🍣"

    const val SendButtonClickMessage = "onSendButtonClick"

    const val AttachButtonClickMessage = "onAttachButtonClick"

    @Composable
    fun composerBorderColor(isActive: Boolean = false): Color =
        if (isActive) {
            colorResource(R.color.action_color)
        } else {
            colorResource(R.color.default_color)
        }

    @Composable
    fun composerIconTint(isEnabled: Boolean = true, isHighlighted: Boolean = false): Color =
        if (!isEnabled) {
            colorResource(R.color.default_color)
        } else if (isHighlighted) {
            colorResource(R.color.action_color)
        } else {
            MaterialTheme.colorScheme.onBackground
        }
}
