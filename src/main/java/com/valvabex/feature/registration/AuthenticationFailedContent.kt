/*
 * Shows an error screen from the registration_error_contact_support strings: a title in the
 * theme's error color, an explanatory text and a full-width button that calls navigateToStart on
 * the navigator taken from LocalNavigator. A preview renders it inside PafTheme.
 */
package com.valvabex.feature.registration

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.valvabex.core.navigation.LocalNavigator
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.surface.PafButton
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme

@Composable
fun AuthenticationFailedContent(modifier: Modifier = Modifier) {
    // Read once during composition, and the button's click lambda captures this instance.
    val navigator = LocalNavigator.current

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        PafText(
            text = pafTextOf(R.string.registration_error_contact_support_title),
            color = PafTheme.legacyColors.error,
            style = PafTheme.typography.regularSemibold
        )
        Spacer(modifier = Modifier.height(PafTheme.spacing.medium))
        PafText(text = pafTextOf(R.string.registration_error_contact_support_text))
        // The weighted spacer takes the Column's leftover height, which pushes the button to the
        // bottom edge below both texts.
        Spacer(modifier = Modifier.weight(1f))
        PafButton(
            onClick = { navigator.navigateToStart() },
            modifier = Modifier.fillMaxWidth(),
        ) {
            PafText(text = pafTextOf(R.string.registration_error_contact_support_try_again))
        }
    }
}

@Preview
@Composable
private fun TryAgainScreenPreview() {
    // PafTheme is needed here because the content reads theme colors, typography and spacing.
    PafTheme {
        AuthenticationFailedContent()
    }
}
