/*
 * Renders a session-limits form with daily, weekly and monthly time fields, an error line, a save
 * button and a link to the about page. SessionLimitsScreen collects the view model's UI state,
 * works out whether saving is allowed and hands both to the stateless SessionLimitsContent. The
 * content lays out three InputFieldLayout rows, each bound to a LimitsFieldData whose
 * TextFieldState holds that field's text. Button taps travel back as SessionLimitsUiEvent values,
 * which the screen turns into view model calls or navigation. Two previews render the content with
 * an unknown error, once idle and once loading.
 */
package se.valvabex.casino.feature.limits.session

import com.valvabex.domain.limits.R as DomainR
import com.valvabex.domain.limits.LimitsErrors
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.clearText
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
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
import com.valvabex.ui.components.styles.PafIconButtonStyle
import com.valvabex.ui.components.styles.PafInputTypeStyle
import com.valvabex.ui.components.styles.PafButtonStyle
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
 * Stateless layout: it reads only the state and saveEnabled it is given and reports taps through
 * onEvent, so it can be previewed without a view model.
 */
@Composable
private fun SessionLimitsContent(
    onEvent: (SessionLimitsUiEvent) -> Unit,
    state: SessionLimitsUiState,
    saveEnabled: Boolean,
    modifier: Modifier = Modifier,
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    PafText(
        pafTextOf(R.string.limits_session_title),
        style = PafTheme.typography.itemSubtitle,
        modifier = Modifier.padding(horizontal = PafTheme.spacing.large)
            .fillMaxWidth(),
        textAlign = TextAlign.Start
    )

    // Gap between the section title outside the card and the card itself.
    Spacer(Modifier.size(PafTheme.spacing.medium))

    PafCard(contentPadding = PaddingValues(PafTheme.spacing.large)) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.medium),
            horizontalAlignment = Alignment.Start
        ) {

            // All three fields share isSaving and isLoading, so they lock and shimmer together
            // rather than one by one.
            InputFieldLayout(
                data = state.dailyData,
                isSaving = state.isSaving,
                isLoading = state.isLoading,
                title = pafTextOf(R.string.limits_label_daily_limit),
            )

            InputFieldLayout(
                data = state.weeklyData,
                isSaving = state.isSaving,
                isLoading = state.isLoading,
                title = pafTextOf(R.string.limits_label_weekly_limit),
            )

            // Monthly is the last field, so it uses ImeAction.Done; the daily and weekly fields
            // keep the default Next and move focus onward.
            InputFieldLayout(
                data = state.monthlyData,
                isSaving = state.isSaving,
                isLoading = state.isLoading,
                title = pafTextOf(R.string.limits_label_monthly_limit),
                imeAction = ImeAction.Done
            )

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.small),
                horizontalAlignment = Alignment.Start
            ) {

                // Animates between error values; when unknownError is empty the lambda emits
                // nothing, so the error line takes no space.
                AnimatedContent(
                    targetState = state.errors.unknownError,
                    label = "UnknownError") { unknownError ->
                    if (unknownError.isNotEmpty()) {
                        PafText(unknownError)
                    }
                }

                // The enabled flag comes from the caller; the screen checks input validity again
                // when the event arrives, so a disabled look is not the only guard.
                PafButton(
                    onClick = { onEvent(SessionLimitsUiEvent.OnSaveSessionLimits) },
                    enabled = saveEnabled,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    PafText(pafTextOf(R.string.limits_button_save))
                }

                // Has no enabled flag, so it stays usable while loading or saving.
                PafButton(
                    onClick = { onEvent(SessionLimitsUiEvent.OnAboutSessionLimits) },
                    modifier = Modifier.fillMaxWidth(),
                    style = PafButtonStyle.Text
                ) {
                    PafText(pafTextOf(R.string.limits_button_about_session_limits))
                }
            }
        }

    }
}


/**
 * Draws one limit field with its label, placeholder, decimal input, supporting texts and a clear
 * button that shows only while the field has text.
 */
@Composable
private fun InputFieldLayout(
    data: LimitsFieldData,
    isSaving: Boolean,
    isLoading: Boolean,
    title: PafTextResource,
    modifier: Modifier = Modifier,
    imeAction: ImeAction = ImeAction.Next
) {
    // The error wins over the status text: with error non-empty and status non-empty, the error is
    // shown; with error empty, the status is shown, and if that is empty too, nothing is shown.
    val helperOrErrorText =
        if (data.error.isEmpty()) data.status else data.error

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // While loading, the field is covered by a shimmer placeholder and is disabled; it is also
        // disabled while saving, so input cannot change during a save.
        PafTextField(
            data.input,
            modifier = Modifier
                .fillMaxWidth()
                .placeholder(
                    visible = isLoading,
                    highlight = PlaceholderHighlight.shimmer(),
                ),
            inputStyle = PafInputTypeStyle.Decimal,
            isError = data.error.isNotEmpty(),
            label = {
                PafText(title)
            },
            placeholder = { PafText(pafTextOf(R.string.limits_time_field_placeholder)) },
            enabled = !(isSaving || isLoading),
            supportingText = {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.small),
                    horizontalAlignment = Alignment.Start
                ) {
                    //show remaining if available
                    if (data.remaining.isNotEmpty()) {
                        // Remaining is shown above the helper or error line, and each is omitted
                        // on its own when empty.
                        PafText(data.remaining)
                    }

                    //show helper or error text
                    if (helperOrErrorText.isNotEmpty()) {
                        PafText(helperOrErrorText)
                    }

                }

            },
            imeAction = imeAction,
            trailingIcon = {
                if (data.input.text.isNotEmpty())
                    PafIconButton(
                        onClick = { data.input.clearText() },
                        style = PafIconButtonStyle.ActionButton,
                    ) {
                        // Tapping the clear button empties data.input in place through clearText,
                        // so the change is held in the field's TextFieldState.
                        Icon(
                            Icons.Filled.Clear,
                            contentDescription = stringResource(R.string.content_description_limits_icon_clear)
                        )
                    }
            }
        )
    }
}

/**
 * Shows the unknown error with empty fields.
 */
@Composable
@Preview(showBackground = true, showSystemUi = true)
private fun SessionLimitsPreview() {
    // saveEnabled is fixed to true here, so the save button looks enabled even though all fields
    // are empty.
    PafTheme {
        SessionLimitsContent(
            onEvent = {},
            state = SessionLimitsUiState(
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
 * Same as above while loading.
 */
@Composable
@Preview(showBackground = true, showSystemUi = true)
private fun SessionLimitsErrorPreview() {
    // Only isLoading differs from the first preview, which shows the shimmer and the disabled
    // fields next to the same error.
    PafTheme {
        SessionLimitsContent(
            onEvent = {},
            state = SessionLimitsUiState(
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

/**
 * Entry point for this feature: it takes the Hilt view model by default, reads the navigator and
 * context from composition locals and connects events to them.
 */
@Composable
fun SessionLimitsScreen(
    modifier: Modifier = Modifier,
    model: SessionLimitsViewModel = hiltViewModel()
) {
    // Collection follows the lifecycle, so state updates stop while the screen is not at least
    // started.
    val state by model.uiState.collectAsStateWithLifecycle()
    val navigator = LocalNavigator.current
    val context = LocalContext.current
    // This is recomputed on every recomposition; for example, valid input while isSaving is true
    // still gives false, so a save cannot be started twice.
    val saveEnabled =
        model.isValidInput(context)
                && !state.isLoading
                && !state.isSaving

    SessionLimitsContent(
        onEvent = { event ->
            when (event) {
                is SessionLimitsUiEvent.OnReload -> model.loadLimits()
                is SessionLimitsUiEvent.OnSaveSessionLimits -> {
                    // Validity is checked again at tap time because the input may have changed
                    // after saveEnabled was last computed.
                    if (model.isValidInput(context)
                    ) {
                        model.onSave()
                    }
                }

                is SessionLimitsUiEvent.OnBack -> {
                    // Back leaves this screen via the navigator instead of changing any view model
                    // state.
                    navigator.up()
                }

                is SessionLimitsUiEvent.OnAboutSessionLimits -> {
                    // Opens the about-session-limits route; the current form state is left as it
                    // is in the view model.
                    navigator.navigateTo(PafScreenRoute.AboutSessionLimits)
                }
            }
        },
        state = state,
        saveEnabled = saveEnabled,
        modifier = modifier
    )
}
