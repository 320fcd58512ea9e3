package com.valvabex.ui.components.modal

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.valvabex.ui.theme.PafTheme

/**
 * PafBottomSheetDefaults - Default values for PAF bottom sheets.
 *
 * - Dismiss by tapping outside (scrim): enabled via [DISMISS_ON_TAP_OUTSIDE].
 */
object PafBottomSheetDefaults {

    /** M3 default modal bottom sheet properties. */
    val properties: ModalBottomSheetProperties = ModalBottomSheetDefaults.properties

    /** Dismisses the sheet when tapping outside (scrim). */
    const val DISMISS_ON_TAP_OUTSIDE: Boolean = true

    /** Recommended maximum width of the sheet. */
    val SheetMaxWidth: Dp = 640.dp

    /** Background color of the sheet container. */
    val surfaceColor: Color
        /**
         * Same theme background as the snackbar container, read at composition.
         */
        @Composable
        get() = PafTheme.legacyColors.background

    /** Scrim color behind the sheet. */
    val ScrimColor: Color
        /**
         * 20% black. It is rebuilt on every read and does not follow the theme.
         */
        @Composable
        get() = Color.Black.copy(alpha = 0.20f)

    /** Insets: bottom side of the safe drawing area. */
    val windowInsets: WindowInsets
        /**
         * Only the bottom safe-drawing inset is applied, so the sheet clears the navigation bar
         * but not the status bar or side cutouts.
         */
        @Composable
        get() = WindowInsets.safeDrawing.only(WindowInsetsSides.Bottom)

    /** DragHandle - delegates to [PafDragHandle]. */
    @Composable
    fun DragHandle(
        modifier: Modifier = Modifier,
        width: Dp = PafDragHandleDefaults.width,
        height: Dp = PafDragHandleDefaults.height,
        color: Color = PafDragHandleDefaults.color
    ) {
        // Passes modifier, width, height and color straight to PafDragHandle.
        PafDragHandle(modifier = modifier, width = width, height = height, color = color)
    }
}
