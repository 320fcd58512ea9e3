/*
 * Holds a reusable composable lambda with a RowScope receiver, so it runs inside a row, drawing
 * the outlined PriorityHigh icon at badge size.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.PriorityHigh
import androidx.compose.runtime.Composable

import com.valvabex.ui.components.PafIcon
import com.valvabex.ui.components.dimensions.PafIconSize
import com.valvabex.ui.core.pafImageOf

internal val ProfileMenuItemsLambda1: @Composable RowScope.() -> Unit = {
    PafIcon(
        source = pafImageOf(Icons.Outlined.PriorityHigh),
        size = PafIconSize.Badge,
    )
}
