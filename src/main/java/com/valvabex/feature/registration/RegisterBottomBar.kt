/*
 * Draws the bottom part of the registration form: an error message that animates in and out, a
 * fixed gap, then a full-width register button with its label and a PafButtonLoader. The caller
 * holds all the state; this function only shows the flags and values it is given and passes button
 * clicks to onRegister. The three previews show the idle, loading-with-error and error-only
 * states.
 */
package com.valvabex.feature.registration

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.surface.PafButton
import com.valvabex.ui.components.surface.PafButtonLoader
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme

/**
 * isLoading and enabled are separate inputs: loading never disables the button here, so a caller
 * that wants to block repeat taps while loading must also pass enabled = false, as the loading
 * preview does.
 */
@Composable
internal fun RegisterBottomBar(
    isLoading: Boolean,
    error: PafTextResource,
    isErrorVisible: Boolean,
    onRegister: () -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only isErrorVisible decides whether the message shows, so a non-empty error can stay
        // hidden, as in the first preview; inside a Column the default animation also expands the
        // height, so the button slides instead of jumping.
        AnimatedVisibility(
            visible = isErrorVisible,
        ) {
            PafText(
                text = error,
                modifier = Modifier.fillMaxWidth(),
                color = PafTheme.legacyColors.error,
                textAlign = TextAlign.Center,
            )
        }
        // This gap is outside the animated block, so it stays even while the error is hidden.
        Spacer(Modifier.height(PafTheme.spacing.medium))
        PafButton(
            onClick = onRegister,
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
        ) {
            PafText(
                text = pafTextOf(R.string.registration_action_register),
            )
            // The spacer always takes its width, whatever isLoading is.
            Spacer(
                modifier = Modifier.width(PafTheme.spacing.medium),
            )
            // The loader is always placed in the button and gets isLoading as it is; what it draws
            // when that is false is left to PafButtonLoader.
            PafButtonLoader(
                isLoading = isLoading,
                modifier = Modifier.size(PafTheme.dimensions.iconSmall),
            )
        }
    }
}

@Suppress("SpellCheckingInspection")
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun RegisterBottomBarPreview() {
    PafTheme {
        RegisterBottomBar(
            isLoading = false,
            error = pafTextOf("The flux capacitor needs calibration."),
            isErrorVisible = false,
            onRegister = {},
            enabled = true,
        )
    }
}

@Suppress("SpellCheckingInspection")
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun RegisterBottomBarLoadingPreview() {
    PafTheme {
        RegisterBottomBar(
            isLoading = true,
            error = pafTextOf("The flux capacitor needs calibration."),
            isErrorVisible = true,
            onRegister = {},
            enabled = false,
        )
    }
}

@Suppress("SpellCheckingInspection")
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun RegisterBottomBarErrorPreview() {
    PafTheme {
        RegisterBottomBar(
            isLoading = false,
            error = pafTextOf("The flux capacitor needs calibration."),
            isErrorVisible = true,
            onRegister = {},
            enabled = false,
        )
    }
}
