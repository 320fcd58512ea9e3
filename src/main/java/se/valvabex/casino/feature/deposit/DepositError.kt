/*
 * Holds two composables for deposit errors. The first is a full error screen: a generic error view
 * sits at the top, and a full-width primary button calls onBack. The second is an inline message
 * drawn in the theme's error colour.
 */
package se.valvabex.casino.feature.deposit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.valvabex.ui.components.PafErrorView
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.styles.PafButtonStyle
import com.valvabex.ui.components.surface.PafButton
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.isNotEmpty
import com.valvabex.ui.theme.PafTheme

@Composable
fun DepositError(modifier: Modifier = Modifier, onBack: () -> Unit) {
    // Medium spacing is used twice: as the gap between children and as the padding around the
    // whole column.
    Column(
        modifier = modifier.padding(PafTheme.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.medium),
        horizontalAlignment = Alignment.Start
    ) {
        PafErrorView()

        // The weighted spacer takes all leftover vertical space, so the back button sits at the
        // bottom of the column.
        Spacer(modifier = Modifier.weight(1f))
        PafButton(
            onClick = onBack,
            style = PafButtonStyle.Primary,
            modifier = Modifier.fillMaxWidth(),
            content = depositErrorBackLabel,
        )
    }
}

/**
 * An empty error renders nothing, so the slot can switch between showing and hiding a message.
 */
@Composable
fun DepositErrorMessage(modifier: Modifier = Modifier, error: PafTextResource) {
    if (error.isNotEmpty()) {
        PafText(text = error, modifier = modifier, color = PafTheme.legacyColors.error)
    }
}
