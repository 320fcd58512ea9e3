/*
 * Shows a generic withdrawal error screen with an error view at the top and a full-width primary
 * button at the bottom that calls onBack.
 */
@file:JvmName("WithdrawalErrorKt")

package se.valvabex.casino.feature.withdrawal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.valvabex.ui.components.PafErrorView
import com.valvabex.ui.components.styles.PafButtonStyle
import com.valvabex.ui.components.surface.PafButton
import com.valvabex.ui.theme.PafTheme

@Composable
fun WithdrawalError(
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
) {
    // The outer padding and the gap between children both use the theme's medium spacing.
    Column(
        modifier = modifier.padding(PafTheme.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.medium),
        horizontalAlignment = Alignment.Start,
    ) {
        PafErrorView()
        // The weighted spacer takes whatever height is left after the error view and the button,
        // which pushes the button to the bottom edge.
        Spacer(Modifier.weight(1f))
        PafButton(
            onClick = onBack,
            modifier = Modifier.fillMaxWidth(),
            style = PafButtonStyle.Primary,
        ) {
            Text(text = stringResource(R.string.withdrawal_error_back))
        }
    }
}
