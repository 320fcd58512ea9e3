/*
 * Builds the sheet's UI state with a single event handler: Advice opens a policy URL made from the
 * server's web base URL and a string resource, and Continue navigates back.
 */
package se.valvabex.casino.feature.reminders.sheet.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import com.valvabex.api.core.PafServerEnvironment
import com.valvabex.core.navigation.LocalNavigator
import com.valvabex.core.navigation.PafPresenter
import com.valvabex.core.navigation.R

class ReminderLoginSheetPresenter(
    private val serverEnvironment: PafServerEnvironment,
) : PafPresenter<ReminderLoginSheetUiState> {

    @Composable
    override fun present(): ReminderLoginSheetUiState {
        val navigator = LocalNavigator.current
        // The base URL is computed once and kept across recompositions.
        val baseUrl = remember { serverEnvironment.webBaseUrl().toString() }
        val targetUri = stringResource(R.string.webview_target_play_responsibly)
        // No separator is inserted, so the slash must come from baseUrl or targetUri.
        val policyUrl = remember(targetUri) { "$baseUrl$targetUri" }
        val uriHandler = LocalUriHandler.current
        // Keyed on navigator, uriHandler and policyUrl, so the handler is rebuilt only when one of
        // these changes.
        val onEvent: (ReminderLoginSheetUiEvent) -> Unit = remember(navigator, uriHandler, policyUrl) {
            { event ->
                when (event) {
                    ReminderLoginSheetUiEvent.Advice -> uriHandler.openUri(policyUrl)
                    ReminderLoginSheetUiEvent.Continue -> navigator.back()
                }
            }
        }
        return ReminderLoginSheetUiState(onEvent)
    }
}
