/*
 * Shows a form where the user enters daily, weekly and monthly loss limits and saves them.
 * LossLimitsScreen collects the view model's UI state with lifecycle awareness and works out
 * whether saving is allowed. It then maps each LossLimitsUiEvent from the stateless
 * LossLimitsContent to a view-model call or a navigator action. Typed text does not travel through
 * events: each field edits the TextFieldState held in the state's LimitsFieldData in place. Two
 * previews render the content with fixed states and a no-op event sink.
 */
package se.valvabex.casino.feature.limits.loss

import androidx.compose.foundation.layout.height
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.components.PafIcon
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material.icons.Icons
import androidx.compose.foundation.text.input.TextFieldState
import com.valvabex.domain.limits.R as DomainR
import com.valvabex.domain.limits.LimitsErrors
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.input.clearText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valvabex.core.navigation.LocalNavigator
import com.valvabex.core.navigation.PafScreenRoute
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.inputfield.PafTextField
import com.valvabex.ui.components.loader.PlaceholderHighlight
import com.valvabex.ui.components.loader.placeholder
import com.valvabex.ui.components.loader.shimmer
import com.valvabex.ui.components.styles.PafButtonStyle
import com.valvabex.ui.components.styles.PafIconButtonStyle
import com.valvabex.ui.components.styles.PafInputTypeStyle
import com.valvabex.ui.components.surface.PafButton
import com.valvabex.ui.components.surface.PafCard
import com.valvabex.ui.components.surface.PafIconButton
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.isEmpty
import com.valvabex.ui.core.isNotEmpty
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import se.valvabex.casino.feature.limits.LimitsFieldData
import se.valvabex.casino.feature.limits.R

/**
 * Displays the screen to set loss limits.
 *
 * @param modifier style Modifier
 * @param model the view model associated with the screen
 */
@Composable
fun LossLimitsScreen(
    modifier: Modifier = Modifier,
    model: LossLimitsViewModel = hiltViewModel()
) {
    // Ui state
    val uiState by model.uiState.collectAsStateWithLifecycle()

    // Navigator
    val navigator = LocalNavigator.current

    // Context
    val context = LocalContext.current

    // Save button enabled when input is valid and nothing is loading or saving
    val isSaveEnabled = model.isValidInput(context) && !uiState.isLoading && !uiState.isSaving

    // The event sink is the only route from the content to the view model and the navigator.
    // Because the content holds neither, previews can pass an empty lambda.
    LossLimitsContent(
        state = uiState,
        saveEnabled = isSaveEnabled,
        eventSink = { event ->
            when (event) {
                is LossLimitsUiEvent.OnReload -> {
                    model.loadLimits()
                }

                is LossLimitsUiEvent.OnSaveLossLimits -> {
                    // Validity is checked again when the event arrives rather than relying on the
                    // isSaveEnabled value from composition. Only validity is re-checked here,
                    // while loading and saving are guarded by the button's enabled flag.
                    if (model.isValidInput(context)) {
                        model.onSave()
                    }
                }

                is LossLimitsUiEvent.OnBack -> {
                    // Leaves this screen through the navigator, without touching the view model.
                    navigator.up()
                }

                is LossLimitsUiEvent.OnAboutLossLimits -> {
                    // Opens the about screen by route. No state from this screen is passed along.
                    navigator.navigateTo(PafScreenRoute.AboutLossLimits)
                }
            }
        },
        modifier = modifier
    )
}

/**
 * Displays the loss limits screen content.
 *
 * @param eventSink the callback invoked when a user interaction occurs
 * @param state the current UI state of the content
 * @param saveEnabled whether the save button is enabled
 * @param modifier style Modifier
 */
@Composable
fun LossLimitsContent(
    eventSink: (LossLimitsUiEvent) -> Unit,
    state: LossLimitsUiState,
    saveEnabled: Boolean,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        // Screen title
        PafText(
            text = pafTextOf(R.string.limits_loss_title),
            style = PafTheme.typography.itemSubtitle,
            textAlign = TextAlign.Start,
            modifier = Modifier
                .padding(horizontal = PafTheme.spacing.large)
                .fillMaxWidth()
        )

        // Fixed gap between the title and the card.
        Spacer(modifier = Modifier.size(PafTheme.spacing.medium))

        PafCard(
            contentPadding = PaddingValues(PafTheme.spacing.large),
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.large)
            ) {
                // Daily and weekly fields keep the default ImeAction.Next, so the keyboard's
                // action key moves focus to the following field.
                InputFieldLayout(
                    data = state.dailyData,
                    title = pafTextOf(R.string.limits_label_daily_limit),
                    isSaving = state.isSaving,
                    isLoading = state.isLoading
                )
                InputFieldLayout(
                    data = state.weeklyData,
                    title = pafTextOf(R.string.limits_label_weekly_limit),
                    isSaving = state.isSaving,
                    isLoading = state.isLoading
                )
                // Monthly is the last field, so it uses Done instead of Next to end input.
                InputFieldLayout(
                    data = state.monthlyData,
                    title = pafTextOf(R.string.limits_label_monthly_limit),
                    imeAction = ImeAction.Done,
                    isSaving = state.isSaving,
                    isLoading = state.isLoading
                )
                // Groups the error and both buttons with medium spacing, which is tighter than the
                // large spacing between the input fields.
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.medium)
                ) {
                    // Unknown error
                    AnimatedContent(
                        targetState = state.errors.unknownError,
                        label = "UnknownError"
                    ) { error ->
                        if (error.isNotEmpty()) {
                            // Drawn only for a non-empty error. Changing from or to an empty error
                            // therefore animates the message appearing or disappearing.
                            PafText(
                                text = error,
                                style = PafTheme.typography.regular,
                                color = PafTheme.legacyColors.error,
                            )
                            // Adds a large gap below the error on top of the column's medium
                            // spacing, which pushes the save button further down.
                            Spacer(modifier = Modifier.height(PafTheme.spacing.large))
                        }
                    }
                    // Enablement comes only from the caller's saveEnabled. The content itself does
                    // not judge validity or loading.
                    PafButton(
                        onClick = { eventSink(LossLimitsUiEvent.OnSaveLossLimits) },
                        modifier = Modifier
                            .fillMaxWidth(),
                        enabled = saveEnabled
                    ) {
                        PafText(text = pafTextOf(R.string.limits_button_save))
                    }
                    // Has no enabled argument, so it stays usable while loading or saving.
                    PafButton(
                        onClick = { eventSink(LossLimitsUiEvent.OnAboutLossLimits) },
                        modifier = Modifier
                            .fillMaxWidth(),
                        style = PafButtonStyle.Text
                    ) {
                        PafText(text = pafTextOf(R.string.limits_button_about_loss_limits))
                    }
                }
            }
        }
    }
}

/**
 * Renders one decimal text field bound to data.input. It shows a shimmer placeholder while loading
 * and is disabled while loading or saving. Its supporting text shows the remaining amount and then
 * either the error or the status line.
 */
@Composable
private fun InputFieldLayout(
    data: LimitsFieldData,
    title: PafTextResource,
    modifier: Modifier = Modifier,
    imeAction: ImeAction = ImeAction.Next,
    isSaving: Boolean,
    isLoading: Boolean,
) {
    // The error takes precedence over the status. For example, with a non-empty error and a
    // non-empty status only the error is shown, and with both empty no note line appears.
    val note = if (data.error.isEmpty()) {
        data.status
    } else {
        data.error
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
    ) {
        // The field edits data.input directly, so keystrokes update the state's TextFieldState
        // without any event. Error styling depends only on data.error, never on data.status.
        PafTextField(
            state = data.input,
            modifier = Modifier
                .fillMaxWidth()
                .placeholder(
                    visible = isLoading,
                    highlight = PlaceholderHighlight.shimmer()
                ),
            inputStyle = PafInputTypeStyle.Decimal,
            imeAction = imeAction,
            trailingIcon = {
                // Clear button, only while there is text to clear
                if (data.input.text.isNotEmpty()) {
                    // clearText empties the shared state in place. The icon then disappears
                    // because the text is no longer non-empty.
                    PafIconButton(
                        onClick = { data.input.clearText() },
                        style = PafIconButtonStyle.ActionButton
                    ) {
                        // Uses the placeholder text colour so the clear icon stays visually
                        // secondary to the input.
                        PafIcon(
                            source = Icons.Outlined.Close.pafImageOf(),
                            color = PafTheme.legacyColors.textPlaceholder,
                        )
                    }
                }
            },
            placeholder = { PafText(pafTextOf("0")) },
            label = { PafText(title) },
            supportingText = {
                Column(
                    verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.small)
                ) {
                    // Remaining and note are each drawn only when non-empty, with remaining always
                    // above the note. When both are empty the column shows nothing.
                    if (data.remaining.isNotEmpty()) {
                        PafText(data.remaining)
                    }
                    if (note.isNotEmpty()) {
                        PafText(note)
                    }
                }
            },
            enabled = !isSaving && !isLoading,
            isError = data.error.isNotEmpty()
        )
    }
}

// Preview

@Preview
@Composable
private fun LossLimitsPreview() {
    // Renders the idle form: not loading, three empty fields, the unknown-error message visible
    // and the save button enabled.
    PafTheme {
        LossLimitsContent(
            eventSink = {},
            state = LossLimitsUiState(
                limits = null,
                errors = LimitsErrors(unknownError = pafTextOf(DomainR.string.limits_error_unknown)),
                isLoading = false,
                dailyData = LimitsFieldData(TextFieldState()),
                weeklyData = LimitsFieldData(TextFieldState()),
                monthlyData = LimitsFieldData(TextFieldState()),
            ),
            saveEnabled = true,
        )
    }
}

/**
 * Differs from the first preview only in isLoading being true. The fields therefore show the
 * shimmer and are disabled, while the error message and the enabled save button still appear.
 */
@Preview
@Composable
private fun LossLimitsErrorPreview() {
    PafTheme {
        // Passes saveEnabled as true even though loading, because the content takes enablement as
        // given rather than deriving it from state.
        LossLimitsContent(
            eventSink = {},
            state = LossLimitsUiState(
                limits = null,
                errors = LimitsErrors(unknownError = pafTextOf(DomainR.string.limits_error_unknown)),
                isLoading = true,
                dailyData = LimitsFieldData(TextFieldState()),
                weeklyData = LimitsFieldData(TextFieldState()),
                monthlyData = LimitsFieldData(TextFieldState()),
            ),
            saveEnabled = true,
        )
    }
}
