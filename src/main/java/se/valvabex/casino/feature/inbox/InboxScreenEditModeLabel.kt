package se.valvabex.casino.feature.inbox

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** Label of the edit mode toggle button, animated when the mode changes. */
internal fun InboxScreenEditModeLabel(
    uiState: InboxUiState,
): @Composable RowScope.() -> Unit = {
    AnimatedContent(
        targetState = uiState.editMode,
        label = "editMode",
        content = { editMode -> InboxScreenEditModeText(editMode) },
    )
}
