/*
 * Holds sample composable lambdas for PafTag: one tag with only a text label and one that also has
 * a leading close icon. The RowScope lambdas supply each tag's label, and lambda_3 fills
 * leadingIcon. Each tag keeps its own remembered selection state.
 */
package com.valvabex.ui.components.surface

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.valvabex.ui.components.PafIcon
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.core.pafTextOf

object `ComposableSingletons$PafTagKt` {

    internal val lambda_1: @Composable RowScope.() -> Unit = {
        PafText(text = pafTextOf("Tag"))
    }

    /**
     * Selection starts true, and each click flips it, so the tag alternates between selected and
     * unselected.
     */
    internal val lambda_2: @Composable () -> Unit = {
        val state = remember { mutableStateOf(true) }
        PafTag(
            selected = state.value,
            onClick = { state.value = !state.value },
            content = lambda_1
        )
    }

    internal val lambda_3: @Composable () -> Unit = {
        PafIcon(
            painter = pafImageOf(Icons.Default.Close),
        )
    }

    internal val lambda_4: @Composable RowScope.() -> Unit = {
        PafText(text = pafTextOf("Tag"))
    }

    /**
     * This uses the same toggle as lambda_2, but its remembered state is separate, so the two tags
     * switch independently.
     */
    internal val lambda_5: @Composable () -> Unit = {
        val state = remember { mutableStateOf(true) }
        PafTag(
            selected = state.value,
            onClick = { state.value = !state.value },
            leadingIcon = lambda_3,
            content = lambda_4
        )
    }

}
