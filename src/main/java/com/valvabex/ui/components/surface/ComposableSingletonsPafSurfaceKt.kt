/*
 * Supplies composable lambdas for two sample surfaces: a plain one and one that is selected. Each
 * surface lambda uses the default style from pafSurfaceStyleOf, fills the width and is padded by
 * the theme's xxl spacing. lambda2 and lambda4 are the contents passed to lambda3 and lambda5.
 * Each content is a 100 dp tall box with a text label.
 */
package com.valvabex.ui.components.surface

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.styles.pafSurfaceStyleOf
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme

// Default kotlin lambda values for compose functions
@Suppress("FunctionName")
internal object ComposableSingletonsPafSurfaceKt {
    val lambda1: @Composable () -> Unit = {}

    /**
     * Fixes the content height at 100 dp whatever the label size. The label is pinned to the
     * top-start corner.
     */
    val lambda2: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .height(100.dp),
            contentAlignment = Alignment.TopStart
        ) {
            PafText(
                text = pafTextOf("Regular Surface")
            )
        }
    }

    /**
     * Passes no interaction, so PafSurface uses its own default for that parameter.
     */
    val lambda3: @Composable () -> Unit = {
        PafSurface(
            style = pafSurfaceStyleOf(),
            content = lambda2,
            modifier = Modifier
                .fillMaxWidth()
                .padding(PafTheme.spacing.xxl)
        )
    }

    /**
     * Matches lambda2 except for the label text, so the two surfaces differ only in their
     * interaction.
     */
    val lambda4: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .height(100.dp),
            contentAlignment = Alignment.TopStart
        ) {
            PafText(
                text = pafTextOf("Selected Surface")
            )
        }
    }

    /**
     * Has the same style and modifier as lambda3. Its Selectable interaction is marked selected
     * and editable and is exposed to accessibility as a button. Its click handler is empty.
     */
    val lambda5: @Composable () -> Unit = {
        PafSurface(
            style = pafSurfaceStyleOf(),
            interaction = PafSurfaceInteraction.Selectable(
                isSelected = true,
                canEdit = true,
                role = Role.Button,
                onClick = {}
            ),
            content = lambda4,
            modifier = Modifier
                .fillMaxWidth()
                .padding(PafTheme.spacing.xxl)
        )
    }
}
