package se.valvabex.casino.feature.login

import androidx.compose.material3.Text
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

    PafAlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            PafButton(
                onClick = onDismiss,
                style = PafButtonStyle.Text
            ) {
                Text("Gå till inloggning")
            }
        },
        title = { Text("Logga in eller registrera dig för att spela") },
        text = { Text("Du behöver ett konto eller logga in för att kunna gå vidare till spelet.") },
    )

}
