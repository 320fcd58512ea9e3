/*
 * Renders a form for daily, weekly and monthly deposit limits from a SetDepositLimitsUiState it is
 * handed, and holds no state of its own. SetDepositLimits picks one of two bodies. The error body
 * can only send a reload event through errorSink. The form body sends edits, save and about events
 * through eventSink. Field values are read back from uiState, so typed text appears only once the
 * caller supplies a new state holding it. The previews show the failure screen, flagged fields,
 * and a form carrying only a daily error.
 */
package com.valvabex.feature.requirementsetdepositlimit

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.valvabex.core.format.currency.PafCurrencyHelper
import com.valvabex.domain.limits.LimitsErrors
import com.valvabex.ui.components.PafErrorView
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.inputfield.PafTextField
import com.valvabex.ui.components.styles.PafButtonStyle
import com.valvabex.ui.components.styles.PafInputTypeStyle
import com.valvabex.ui.components.surface.PafButton
import com.valvabex.ui.components.surface.PafButtonLoader
import com.valvabex.ui.core.isEmpty
import com.valvabex.ui.core.isNotEmpty
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme

/**
 * Shows a fixed unknown-error message with a retry button that sends ReloadLimits. The click
 * lambda is remembered with errorSink as its key, so a new lambda is built only when a different
 * sink is passed in.
 */
@Composable
private fun ErrorContent(errorSink: (DepositRequirementsSetLimitErrorUiEvent) -> Unit) {
    PafErrorView(
        bodyContent = {
            PafText(
                text = pafTextOf(
                    com.valvabex.feature.requirementsetdepositlimit.R.string.limits_error_unknown
                )
            )
        },
        footerContent = {
            PafButton(
                onClick = remember(errorSink) { { errorSink(DepositRequirementsSetLimitErrorUiEvent.ReloadLimits) } },
                content = { PafText(text = pafTextOf(R.string.action_try_again)) },
            )
        },
    )
}

/**
 * The zero limits never appear here, because isError sends rendering to the error branch, which
 * reads nothing else from the state.
 */
@Preview
@Composable
private fun PreviewDepositRequirementsErrorScreen() = PafTheme {
    SetDepositLimits(
        uiState = SetDepositLimitsUiState(
            dayLimit = "0",
            weekLimit = "0",
            monthLimit = "0",
            isError = true,
        ),
        errorSink = {},
        eventSink = {},
        modifier = Modifier.fillMaxSize(),
    )
}

/**
 * Daily and weekly both carry error text, so those two fields get isError = true while the monthly
 * field does not. An empty weekLimit shows the "0" placeholder instead of a value.
 */
@Preview
@Composable
private fun PreviewDepositRequirementsScreen() = PafTheme {
    SetDepositLimits(
        uiState = SetDepositLimitsUiState(
            dayLimit = "1000.10",
            weekLimit = "",
            monthLimit = "100",
            errors = LimitsErrors(
                daily = pafTextOf("Day limit is too low"),
                weekly = pafTextOf("Week limit cannot be empty"),
            ),
        ),
        errorSink = {},
        eventSink = {},
        modifier = Modifier.fillMaxSize(),
    )
}

/**
 * Only daily has text here, so only the day field is flagged. unknownError is left unset, so the
 * animated unknown-error line below the fields stays empty despite this message's wording.
 */
@Preview
@Composable
private fun PreviewDepositRequirementsUnknownSaveErrorScreen() = PafTheme {
    SetDepositLimits(
        uiState = SetDepositLimitsUiState(
            dayLimit = "1",
            weekLimit = "1",
            monthLimit = "1",
            errors = LimitsErrors(
                daily = pafTextOf("Your deposit could not be saved. Try again later."),
            ),
        ),
        errorSink = {},
        eventSink = {},
        modifier = Modifier.fillMaxSize(),
    )
}

/**
 * Public entry point. The chosen body and the optional extra button sit in one column that scrolls
 * vertically as a single unit, so tall content plus the extra button stay reachable on short
 * screens.
 */
@Composable
fun SetDepositLimits(
    uiState: SetDepositLimitsUiState,
    eventSink: (DepositRequirementsSetLimitUiEvent) -> Unit,
    errorSink: (DepositRequirementsSetLimitErrorUiEvent) -> Unit,
    modifier: Modifier = Modifier,
    extraAction: (() -> Unit)? = null,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier.verticalScroll(rememberScrollState()),
    ) {
        // isError wins over everything else: when it is set, no limit values, statuses or save
        // controls are composed.
        when {
            uiState.isError -> ErrorContent(errorSink = errorSink)
            else -> SuccessContent(
                uiState = uiState,
                eventSink = eventSink,
            )
        }
        // The extra button is appended after either body, so it is also available on the error
        // screen. Passing null leaves it out entirely.
        if (extraAction != null) {
            PafButton(
                onClick = extraAction,
                modifier = Modifier.fillMaxWidth(),
                style = PafButtonStyle.Text,
                content = { PafText(pafTextOf(R.string.title_wallet)) },
            )
        }
    }
}

/**
 * Lays out a title, a message, three limit fields, an optional unknown-error line, and the save
 * and about buttons, spaced evenly with horizontal padding. Every interactive element reports
 * through eventSink only.
 */
@Composable
private fun SuccessContent(
    uiState: SetDepositLimitsUiState,
    eventSink: (DepositRequirementsSetLimitUiEvent) -> Unit,
) {
    // remember has no keys, so the symbol is read once when this content enters composition. A
    // later change to PafCurrencyHelper.currencySymbol is not reflected until this content is
    // composed again from scratch.
    val currencySuffix = remember { pafTextOf(PafCurrencyHelper.currencySymbol) }

    Column(
        verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.medium),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.padding(horizontal = PafTheme.spacing.xl),
    ) {
        PafText(
            text = pafTextOf(com.valvabex.feature.requirementsetdepositlimit.R.string.deposit_requirement_limits_title),
            style = PafTheme.typography.sectionTitle,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth(),
        )
        PafText(
            text = pafTextOf(com.valvabex.feature.requirementsetdepositlimit.R.string.deposit_requirement_limits_message),
            style = PafTheme.typography.regular,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth(),
        )
        Spacer(Modifier.height(PafTheme.spacing.medium))
        // These are recomputed only when the errors object changes. They drive only each field's
        // isError flag. The visible supporting text comes from the separate status fields, so a
        // field can be flagged without any text under it.
        val daily = remember(uiState.errors) { uiState.errors.daily }
        val weekly = remember(uiState.errors) { uiState.errors.weekly }
        val monthly = remember(uiState.errors) { uiState.errors.monthly }
        // Each edit is forwarded as DayLimitChanged with the raw string, with no parsing or
        // trimming here. When dailyStatus is empty the takeIf yields null, so no supporting-text
        // slot is passed at all rather than an empty one.
        PafTextField(
            value = uiState.dayLimit,
            label = {
                PafText(
                    text = pafTextOf(R.string.deposit_requirement_limits_label_daily_limit)
                )
            },
            placeholder = { PafText(text = pafTextOf("0")) },
            inputStyle = PafInputTypeStyle.Decimal,
            imeAction = ImeAction.Next,
            onValueChange = remember(eventSink) { { eventSink(DepositRequirementsSetLimitUiEvent.DayLimitChanged(it)) } },
            trailingIcon = { PafText(text = currencySuffix) },
            supportingText = uiState.dailyStatus.takeIf { it.isNotEmpty() }?.let {
                { PafText(text = uiState.dailyStatus) }
            },
            isError = daily.isNotEmpty(),
            modifier = Modifier.fillMaxWidth(),
        )
        // Same pattern as the daily field, with WeekLimitChanged and weeklyStatus. ImeAction.Next
        // lets the keyboard move on to the monthly field.
        PafTextField(
            value = uiState.weekLimit,
            label = {
                PafText(
                    text = pafTextOf(R.string.deposit_requirement_limits_label_weekly_limit)
                )
            },
            placeholder = { PafText(text = pafTextOf("0")) },
            inputStyle = PafInputTypeStyle.Decimal,
            imeAction = ImeAction.Next,
            onValueChange = remember(eventSink) { { eventSink(DepositRequirementsSetLimitUiEvent.WeekLimitChanged(it)) } },
            trailingIcon = { PafText(text = currencySuffix) },
            supportingText = uiState.weeklyStatus.takeIf { it.isNotEmpty() }?.let {
                { PafText(text = uiState.weeklyStatus) }
            },
            isError = weekly.isNotEmpty(),
            modifier = Modifier.fillMaxWidth(),
        )
        // The last field uses ImeAction.Done, and onDone repeats the save button's gate. For
        // example, with saveEnabled false, pressing Done sends nothing. saveEnabled is a remember
        // key so the lambda is rebuilt whenever the flag flips. Without that key it would keep the
        // flag value it captured first.
        PafTextField(
            value = uiState.monthLimit,
            label = {
                PafText(
                    text = pafTextOf(R.string.deposit_requirement_limits_label_monthly_limit)
                )
            },
            placeholder = { PafText(text = pafTextOf("0")) },
            inputStyle = PafInputTypeStyle.Decimal,
            imeAction = ImeAction.Done,
            keyboardActions = KeyboardActions(
                onDone = remember<KeyboardActionScope.() -> Unit>(eventSink, uiState.saveEnabled) {
                    { if (uiState.saveEnabled) eventSink(DepositRequirementsSetLimitUiEvent.SaveDepositLimits) }
                },
            ),
            onValueChange = remember(eventSink) { { eventSink(DepositRequirementsSetLimitUiEvent.MonthLimitChanged(it)) } },
            trailingIcon = { PafText(text = currencySuffix) },
            supportingText = uiState.monthlyStatus.takeIf { it.isNotEmpty() }?.let {
                { PafText(text = uiState.monthlyStatus) }
            },
            isError = monthly.isNotEmpty(),
            modifier = Modifier.fillMaxWidth(),
        )
        Spacer(Modifier.height(PafTheme.spacing.medium))
        // The target is the whole errors object, so any change to a per-field error also starts a
        // transition. The content is empty unless unknownError holds text.
        AnimatedContent(
            targetState = uiState.errors,
            label = "UknownErrors",
        ) { errors ->
            if (errors.unknownError.isEmpty()) return@AnimatedContent
            // Only the presence of unknownError matters. The text shown is the fixed
            // limits_error_unknown resource, not the content of unknownError.
            PafText(
                text = pafTextOf(
                    com.valvabex.feature.requirementsetdepositlimit.R.string.limits_error_unknown
                ),
                color = PafTheme.legacyColors.error,
            )
        }
        // enabled depends on saveEnabled alone. The loader beside the label shows progress only
        // while isSaving is true, so whether a second tap is blocked during a save depends on how
        // the caller sets saveEnabled.
        PafButton(
            onClick = remember(eventSink) {
                { eventSink(DepositRequirementsSetLimitUiEvent.SaveDepositLimits) }
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = uiState.saveEnabled,
            content = {
                PafText(text = pafTextOf(com.valvabex.core.resources.R.string.action_save))
                Spacer(modifier = Modifier.width(PafTheme.spacing.medium))
                PafButtonLoader(
                    isLoading = uiState.isSaving,
                    modifier = Modifier.size(PafTheme.dimensions.iconSmall),
                )
            },
        )

        // Only sends AboutLimits; whatever follows, such as opening an explanation, is up to the
        // event handler.
        PafButton(
            onClick = remember(eventSink) {
                {
                    // The event carries no payload, so the handler gets no field values or state
                    // with it.
                    eventSink(DepositRequirementsSetLimitUiEvent.AboutLimits)
                }
            },
            modifier = Modifier.fillMaxWidth(),
            style = PafButtonStyle.Text,
            content = { PafText(text = pafTextOf(R.string.limits_button_about_deposit_limits)) },
        )
    }
}
