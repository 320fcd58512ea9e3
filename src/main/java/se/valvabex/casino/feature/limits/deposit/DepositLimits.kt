/*
 * Renders the deposit limit editing screen, where a daily, weekly and monthly limit are each
 * entered in a decimal field. DepositLimitsContent is stateless: it draws everything from a
 * DepositLimitsUiState plus a saveEnabled flag and reports taps as DepositLimitsUiEvent values
 * through an event sink. DepositLimitsScreen collects the view model's uiState with lifecycle
 * awareness and works out whether saving is allowed. It then turns each event into a navigator
 * call or a view model call. InputFieldLayout draws one limit field, and two previews show the
 * empty state and the error state.
 */
package se.valvabex.casino.feature.limits.deposit

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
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
import com.valvabex.ui.components.styles.PafInputTypeStyle
import com.valvabex.ui.components.surface.PafButton
import com.valvabex.ui.components.surface.PafCard
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.isEmpty
import com.valvabex.ui.core.isNotEmpty
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import se.valvabex.casino.feature.limits.LimitsFieldData
import androidx.compose.foundation.text.input.TextFieldState
import com.valvabex.domain.limits.LimitsErrors
import se.valvabex.casino.feature.limits.R

/**
 * Lays out a title, then a card holding the three limit fields followed by the general error line
 * and three buttons. It keeps no state of its own, so what it shows changes only when the caller
 * passes a new state or saveEnabled. User actions leave only through eventSink: save, about and
 * history.
 */
@Composable
private fun DepositLimitsContent(
    eventSink: (DepositLimitsUiEvent) -> Unit,
    state: DepositLimitsUiState,
    saveEnabled: Boolean,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PafText(
            pafTextOf(R.string.limits_deposit_title),
            style = PafTheme.typography.itemSubtitle,
            textAlign = TextAlign.Start,
            modifier = Modifier
                .padding(horizontal = PafTheme.spacing.large)
                .fillMaxWidth()
        )
        Spacer(modifier = Modifier.size(PafTheme.spacing.medium))
        PafCard(contentPadding = PaddingValues(PafTheme.spacing.large)) {
            Column(
                verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.small),
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.fillMaxWidth()
            ) {
                // All three fields are locked together whenever isSaving or isLoading is set,
                // because each one receives the same two flags.
                InputFieldLayout(
                    isSaving = state.isSaving,
                    isLoading = state.isLoading,
                    data = state.dailyData,
                    title = pafTextOf(R.string.limits_label_daily_limit)
                )
                InputFieldLayout(
                    isSaving = state.isSaving,
                    isLoading = state.isLoading,
                    data = state.weeklyData,
                    title = pafTextOf(R.string.limits_label_weekly_limit)
                )
                // Being the last field, monthly uses ImeAction.Done, while daily and weekly keep
                // the default Next so the keyboard moves on to the following field.
                InputFieldLayout(
                    isSaving = state.isSaving,
                    isLoading = state.isLoading,
                    data = state.monthlyData,
                    title = pafTextOf(R.string.limits_label_monthly_limit),
                    imeAction = ImeAction.Done,
                )
            }
            Column(
                verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.small),
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.fillMaxWidth(),
            ) {
                val unknownError = state.errors.unknownError
                // AnimatedContent is keyed on the unknown error text, so showing, changing or
                // clearing it animates. When the error is empty the else branch draws nothing, and
                // the transition ends on empty space.
                AnimatedContent(targetState = unknownError, label = "UnknownError") { error ->
                    if (error.isNotEmpty()) {
                        PafText(text = error, color = PafTheme.legacyColors.error, style = PafTheme.typography.regular)
                    } else {
                        Unit
                    }
                }
                // The enabled flag comes from the caller as saveEnabled; this composable does no
                // checking of the input itself.
                PafButton(
                    content = { PafText(pafTextOf(R.string.limits_button_save)) },
                    onClick = { eventSink(DepositLimitsUiEvent.OnSaveDepositLimits) },
                    enabled = saveEnabled,
                    modifier = Modifier.fillMaxWidth()
                )
                PafButton(
                    content = { PafText(pafTextOf(R.string.limits_button_about_deposit_limits)) },
                    style = PafButtonStyle.Text,
                    onClick = { eventSink(DepositLimitsUiEvent.OnAboutDepositLimits) },
                    modifier = Modifier.fillMaxWidth()
                )
                // The history button stays disabled until state.hasHistory is true, although the
                // about button is always enabled.
                PafButton(
                    content = { PafText(pafTextOf(R.string.limits_button_deposit_limits_history)) },
                    style = PafButtonStyle.Text,
                    enabled = state.hasHistory,
                    onClick = { eventSink(DepositLimitsUiEvent.OnDepositLimitsHistory) },
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}

/**
 * Preview with three empty fields, no errors and save disabled, using the default values for every
 * other state field.
 */
@Preview
@Composable
private fun DepositLimitsPreview() {
    PafTheme {
        DepositLimitsContent(
            eventSink = {},
            state = DepositLimitsUiState(
                dailyData = LimitsFieldData(TextFieldState()),
                weeklyData = LimitsFieldData(TextFieldState()),
                monthlyData = LimitsFieldData(TextFieldState()),
            ),
            saveEnabled = false
        )
    }
}

/**
 * Preview where every field carries an error, so InputFieldLayout shows that error instead of the
 * field's status. It also sets unknownError, so the animated error line above the save button is
 * visible.
 */
@Preview
@Composable
private fun DepositLimitsErrorPreview() {
    PafTheme {
        DepositLimitsContent(
            eventSink = {},
            state = DepositLimitsUiState(
                dailyData = LimitsFieldData(TextFieldState(), error = pafTextOf("Daily limit required")),
                weeklyData = LimitsFieldData(TextFieldState(), error = pafTextOf("Weekly limit required")),
                monthlyData = LimitsFieldData(TextFieldState(), error = pafTextOf("Monthly limit required")),
                errors = LimitsErrors(
                    unknownError = pafTextOf("An unknown error occurred, Zero values are not allowed")
                )
            ),
            saveEnabled = false
        )
    }
}

/**
 * Connects the Hilt view model and the navigator from LocalNavigator to the stateless content.
 */
@Composable
fun DepositLimitsScreen(
    modifier: Modifier = Modifier,
    model: DepositLimitsViewModel = hiltViewModel()
) {
    val state by model.uiState.collectAsStateWithLifecycle()
    val navigator = LocalNavigator.current
    val context = LocalContext.current
    // Recomputed on each recomposition. Save is enabled only when model.isValidInput(context)
    // passes and neither a load nor a save is running; for example, if state.isSaving is true the
    // button is off even with valid input.
    val saveEnabled = model.isValidInput(context) && !state.isLoading && !state.isSaving
    DepositLimitsContent(
        eventSink = {
            when (it) {
                is DepositLimitsUiEvent.OnAboutDepositLimits -> {
                    navigator.navigateTo(route = PafScreenRoute.AboutDepositLimits)
                }

                is DepositLimitsUiEvent.OnBack -> {
                    // OnBack and OnReload are handled here, but DepositLimitsContent never sends
                    // them; they only arrive if another sender emits them.
                    navigator.up()
                }

                is DepositLimitsUiEvent.OnDepositLimitsHistory -> {
                    navigator.navigateTo(PafScreenRoute.DepositLimitsHistory)
                }

                is DepositLimitsUiEvent.OnReload -> {
                    model.loadLimits()
                }

                is DepositLimitsUiEvent.OnSaveDepositLimits -> {
                    // The input is checked again at tap time because saveEnabled reflects the last
                    // recomposition. onSave runs only for valid input; the loading and saving
                    // flags are not rechecked at this point.
                    if (model.isValidInput(context)) {
                        model.onSave()
                    }
                }
            }
        },
        state = state,
        saveEnabled = saveEnabled,
        modifier = modifier
    )
}

/**
 * Draws one limit field: a decimal text field bound to data.input, with a label and a supporting
 * area beneath it.
 */
@Composable
private fun InputFieldLayout(
    data: LimitsFieldData,
    isSaving: Boolean,
    isLoading: Boolean,
    title: PafTextResource,
    modifier: Modifier = Modifier,
    imeAction: ImeAction = ImeAction.Next,
) {
    // With error = "Daily limit required", supportingText becomes that error and data.status is
    // not shown; with an empty error, the status is shown instead.
    val error = data.error
    // An error takes the place of the status line
    val supportingText = if (error.isEmpty()) data.status else error
    return Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = modifier.fillMaxWidth()
    ) {
        // The field holds its text in the TextFieldState from data.input, so typed text goes
        // straight into that state object. It is drawn in the error style exactly when an error is
        // present.
        PafTextField(
            state = data.input,
            inputStyle = PafInputTypeStyle.Decimal,
            isError = error.isNotEmpty(),
            enabled = !isSaving && !isLoading,
            imeAction = imeAction,
            label = { PafText(title) },
            supportingText = {
                Column(
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.small),
                ) {
                    // The remaining line is drawn above the status or error line, and each line is
                    // drawn only when it is non-empty. If both are empty, the supporting slot is
                    // an empty column.
                    if (data.remaining.isNotEmpty()) {
                        PafText(data.remaining)
                    }
                    if (supportingText.isNotEmpty()) {
                        PafText(supportingText)
                    }
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .placeholder(
                    visible = isLoading,
                    highlight = PlaceholderHighlight.shimmer()
                )
        )
    }
}
