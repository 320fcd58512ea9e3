/*
 * Shows a confirmation dialog for discarding access requirements, with two text-style buttons.
 * Only OK reaches onConfirm.
 */
package com.valvabex.feature.accessrequirement

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valvabex.ui.components.PafAlertDialog
import com.valvabex.ui.components.styles.PafButtonStyle
import com.valvabex.ui.components.surface.PafButton

@Composable
fun AbortDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // Cancel and any dismiss request from outside the buttons both call onDismiss, so they act the
    // same. Callers decide what closing means, because nothing here hides the dialog itself.
    PafAlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            PafButton(
                style = PafButtonStyle.Text,
                onClick = onConfirm,
                content = {
                    Text(
                        text = stringResource(R.string.action_ok),
                    )
                }
            )
        },
        dismissButton = {
            PafButton(
                onClick = onDismiss,
                style = PafButtonStyle.Text,
                content = {
                    Text(
                        text = stringResource(R.string.action_cancel),
                    )
                }
            )
        },
        title = {
            Text(text = stringResource(R.string.access_requirements_discard_dialog_title))
        },
        text = {
            Text(text = stringResource(R.string.access_requirements_discard_dialog_text))
        }
    )
}
