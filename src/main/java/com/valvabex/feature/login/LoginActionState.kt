/*
 * Draws a full-width login button with an animated error message above it, stacked in a column.
 * The caller owns all state: it passes the loading flag, the enabled flag and the error text, and
 * it receives clicks through onLogin. Nothing is remembered here, so every change has to arrive as
 * a new parameter value on recomposition.
 */
package com.valvabex.feature.login

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvabex.core.resources.R
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.styles.ShadowElevationStyle
import com.valvabex.ui.components.surface.PafButton
import com.valvabex.ui.components.surface.PafButtonLoader
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.getString
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme

@Composable
fun LoginActionState(
    isLoading: Boolean,
    enabled: Boolean,
    error: PafTextResource,
    onLogin: () -> Unit,
    modifier: Modifier = Modifier,
    icon: @Composable () -> Unit = {}
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The error resource is turned into a string only to check whether it is empty. Because
        // error cannot be null, callers hide the message by passing empty text, and the message
        // then animates out.
        AnimatedVisibility(
            visible = error.getString().isNotEmpty()
        ) {
            PafText(
                text = error,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(PafTheme.spacing.medium),
                color = PafTheme.legacyColors.error
            )
        }

        // isLoading is not passed to the button. Blocking taps while loading therefore depends on
        // the enabled value the caller passes.
        PafButton(
            onClick = onLogin,
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
            elevation = ShadowElevationStyle.Floater
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                icon()
                // Both spacers stay in place even when icon draws nothing, which is the default.
                // So the label is always offset by one medium spacing on each side.
                Spacer(Modifier.width(PafTheme.spacing.medium))
                PafText(R.string.action_login.pafTextOf())
                Spacer(Modifier.width(PafTheme.spacing.medium))
                // The fixed 16dp size keeps the spinner small next to the label text.
                PafButtonLoader(
                    isLoading = isLoading,
                    modifier = Modifier.size(size = 16.dp)
                )
            }
        }
    }
}
