/*
 * Shows an alert dialog with one text-style button; both the button and the dismiss request call
 * the caller's onDismiss, so every way of closing it reaches the same callback.
 */
package se.valvabex.casino.feature.login

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valvabex.ui.components.PafAlertDialog
import com.valvabex.ui.components.styles.PafButtonStyle
import com.valvabex.ui.components.surface.PafButton

@Composable
internal fun LoginRequiredDialog(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {

    // The title, body and button label take nothing from the caller, and nothing here tracks
    // visibility, so the caller must stop showing the dialog inside onDismiss.
    PafAlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            PafButton(
                onClick = onDismiss,
                style = PafButtonStyle.Text,
                content = `ComposableSingletons$LoginRequiredDialogKt`.lambda_1,
            )
        },
        title = `ComposableSingletons$LoginRequiredDialogKt`.lambda_2,
        text = `ComposableSingletons$LoginRequiredDialogKt`.lambda_3,
    )

}
