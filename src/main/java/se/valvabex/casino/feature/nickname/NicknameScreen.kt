/*
 * Renders a bottom-sheet form for choosing a nickname, driven by an external NicknameUiState, with
 * every user action sent out through eventSink as a NicknameUiEvent. NicknameScreen stacks a title
 * bar and spacing around CreateNicknameContent, which holds the text field and save button. The
 * content keeps no state of its own beyond a FocusRequester. Typing, the clear button, keyboard
 * Done and the save button each become events. Loading disables the field and shows a loader in
 * the button, while an error refocuses the field and shows a message beneath it.
 */
package se.valvabex.casino.feature.nickname

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import com.valvabex.core.resources.R as CoreR
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.inputfield.PafTextField
import com.valvabex.ui.components.modal.PafBottomSheetTitleBar
import com.valvabex.ui.components.styles.PafIconButtonStyle
import com.valvabex.ui.components.surface.PafButton
import com.valvabex.ui.components.surface.PafButtonLoader
import com.valvabex.ui.components.surface.PafIconButton
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme

@Composable
@Suppress("LongMethod")
private fun CreateNicknameContent(
    uiState: NicknameUiState,
    eventSink: (NicknameUiEvent) -> Unit,
) {
    // Remembered so the same requester stays attached to the field through the focusRequester
    // modifier across recompositions; the effects below run after composition, once that modifier
    // is in place.
    val focusRequester = remember { FocusRequester() }
    LaunchedEffect(Unit) {
        // First focus
        focusRequester.requestFocus()
    }
    // Keyed on isError, so this reruns whenever the flag changes, and only a change to true pulls
    // focus back to the field so the user can correct the entry.
    LaunchedEffect(uiState.isError) {
        if (uiState.isError) focusRequester.requestFocus()
    }

    Column(
        modifier =
            Modifier.padding(
                horizontal = PafTheme.spacing.xl,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PafTextField(
            value = uiState.nickname,
            onValueChange = remember(eventSink) { { eventSink(NicknameUiEvent.NicknameChanged(it)) } },
            modifier =
                Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester),
            imeAction = ImeAction.Done,
            keyboardActions =
                KeyboardActions(
                    onDone = remember(uiState, eventSink) {
                        {
                            if (uiState.isSaveEnabled) eventSink(NicknameUiEvent.VerifyNickname)
                        }
                    },
                ),
            trailingIcon = if (uiState.isLoading || uiState.nickname.isEmpty()) {
                {}
            } else {
                {
                    PafIconButton(
                        onClick = remember(eventSink) { { eventSink(NicknameUiEvent.NicknameChanged("")) } },
                        style = PafIconButtonStyle.ActionButton,
                    ) {
                        Icon(imageVector = Icons.Default.Close, contentDescription = null)
                    }
                }
            },
            placeholder = {
                PafText(text = pafTextOf(R.string.create_nickname_title))
            },
            singleLine = true,
            enabled = !uiState.isLoading,
            isError = uiState.isError,
            supportingText = {
                if (uiState.isError) {
                    // errorMessage is nullable, so an error without a message falls back to the
                    // generic unknown-error text.
                    PafText(text = uiState.errorMessage ?: pafTextOf(CoreR.string.error_unknown))
                }
            },
        )
        Spacer(modifier = Modifier.height(PafTheme.spacing.xl))
        PafButton(
            onClick = remember(eventSink) { { eventSink(NicknameUiEvent.VerifyNickname) } },
            modifier = Modifier.fillMaxWidth(),
            enabled = uiState.isSaveEnabled,
        ) {
            // A Spacer and a Box of the same iconSmall size flank the label, keeping it centred
            // and reserving the loader's space so the label stays put when isLoading toggles.
            Row(horizontalArrangement = Arrangement.spacedBy(PafTheme.spacing.xl)) {
                Spacer(modifier = Modifier.size(PafTheme.dimensions.iconSmall))
                PafText(pafTextOf(CoreR.string.action_save))
                Box(modifier = Modifier.size(PafTheme.dimensions.iconSmall)) {
                    PafButtonLoader(isLoading = uiState.isLoading)
                }
            }
        }
    }
}

@Composable
internal fun NicknameScreen(
    uiState: NicknameUiState,
    eventSink: (NicknameUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title uses the same string resource as the field placeholder.
        PafBottomSheetTitleBar(
            title = pafTextOf(R.string.create_nickname_title),
            showCloseButton = true,
        )
        Spacer(
            modifier = Modifier.height(PafTheme.spacing.xxl),
        )
        CreateNicknameContent(
            uiState = uiState,
            eventSink = eventSink,
        )
        Spacer(
            modifier = Modifier.height(PafTheme.spacing.xxl),
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun NicknameScreenDefaultPreview() {
    val uiState =
        NicknameUiState(
            nickname = "MyNickname",
            isSaveEnabled = true,
        )

    PafTheme {
        NicknameScreen(
            uiState = uiState,
            eventSink = {},
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun NicknameScreenErrorPreview() {
    // Supplying errorMessage with isError shows that text rather than the unknown-error fallback.
    val uiState =
        NicknameUiState(
            nickname = "Invalid Nickname",
            errorMessage = pafTextOf(CoreR.string.error_title_unknown),
            isError = true,
        )

    PafTheme {
        NicknameScreen(
            uiState = uiState,
            eventSink = {},
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun NicknameScreenLoadingPreview() {
    // An empty nickname together with isLoading shows the disabled field with no clear button and
    // the loader in the save button.
    val uiState =
        NicknameUiState(
            nickname = "",
            isLoading = true,
        )

    PafTheme {
        NicknameScreen(
            uiState = uiState,
            eventSink = {},
        )
    }
}
