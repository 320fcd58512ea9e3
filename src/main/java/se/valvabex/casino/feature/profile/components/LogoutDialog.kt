/*
 * Asks the user to confirm logout in an alert dialog with two text buttons. Confirm calls
 * onLogout. Cancel and any dismiss request both call onDismiss. A preview shows the dialog with
 * no-op callbacks.
 */
package se.valvabex.casino.feature.profile.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.dropUnlessResumed

import com.valvabex.ui.components.PafAlertDialog
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.styles.PafButtonStyle
import com.valvabex.ui.components.surface.PafButton
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme

import se.valvabex.casino.feature.profile.R

/**
 * Confirmation dialog for logging out from the app.
 *
 * @param onLogout Invoked when the user confirms logout.
 * @param onDismiss Invoked when the dialog should be closed without logging out.
 */
@Composable
internal fun LogoutDialog(
    onLogout: () -> Unit,
    onDismiss: () -> Unit
) {
    // Dismissing the dialog without pressing a button calls the same onDismiss as Cancel.
    PafAlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            PafButton(
                onClick = dropUnlessResumed {
                    // dropUnlessResumed runs this only while the lifecycle is at least RESUMED, so
                    // taps during a screen transition are ignored and logout cannot fire twice.
                    onLogout()
                },
                style = PafButtonStyle.Text
            ) {
                PafText(text = R.string.action_logout.pafTextOf())
            }
        },
        dismissButton = {
            PafButton(
                onClick = onDismiss,
                style = PafButtonStyle.Text
            ) {
                // Cancel is not lifecycle-guarded and runs in any state.
                PafText(text = R.string.action_cancel.pafTextOf())
            }
        },
        title = {
            PafText(text = R.string.logout_confirmation_title.pafTextOf())
        },
        text = {
            PafText(text = R.string.logout_confirmation_desc.pafTextOf())
        }
    )
}

@Preview(showBackground = true)
@Composable
private fun LogoutDialogPreview() {
    PafTheme {
        LogoutDialog(
            onLogout = {},
            onDismiss = {}
        )
    }
}
