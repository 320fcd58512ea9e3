/*
 * Renders the source-of-wealth requirement screen in Compose. SourceOfWealthRequirement collects
 * the view model's state and calls onSuccess once the state reports success or not-required. It
 * also turns UI events into actions: Send calls sendSourceOfWealth, and NavigateToCustomerService
 * opens the support link. SourceOfWealthUi picks a full-screen error, a loader or the form from
 * the state. The form shows each source as a checkbox row, or as a text field for Other, and every
 * edit leaves through changeEvent as a SourceOfWealthChangeEvent. The composables keep no
 * selection state of their own; checked flags and text come only from the state passed in.
 */
package com.valvabex.feature.requirementsourceofwealth

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valvabex.feature.requirementsourceofwealth.SourceOfWealthUiEvent.NavigateToCustomerService
import com.valvabex.feature.requirementsourceofwealth.SourceOfWealthUiEvent.Send
import com.valvabex.ui.components.PafFullScreenErrorView
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.control.PafLabelCheckbox
import com.valvabex.ui.components.inputfield.PafTextField
import com.valvabex.ui.components.loader.PafCircularLoader
import com.valvabex.ui.components.surface.PafButton
import com.valvabex.ui.components.surface.PafButtonLoader
import com.valvabex.ui.components.surface.PafCard
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.asPafTextResource
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Shows the info title and description inside a full-width card whose content sits at the
 * bottom-start corner.
 */
@Composable
private fun InformationalContent(
    infoTitle: PafTextResource,
    infoDescription: PafTextResource,
) {
    PafCard(
        // Merged so the card is announced as a single element.
        modifier = Modifier
            .fillMaxWidth().semantics(mergeDescendants = true) {},
        contentAlignment = Alignment.BottomStart,
    ) {
        InformationalContentBody(
            infoTitle = infoTitle,
            infoDescription = infoDescription,
        )
    }
}

/**
 * A labelled text field with a large gap above it. The caller's modifier goes to the text field,
 * not to the wrapping Column, so padding or tags passed in apply to the field itself.
 */
@Composable
private fun SourceOfTextField(
    title: @Composable () -> Unit,
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Gives the field the same large top gap wherever it appears in the list, because it has
        // no other spacing of its own.
        Spacer(modifier = Modifier.height(PafTheme.spacing.large))
        PafTextField(
            modifier = modifier.fillMaxWidth(),
            value = value,
            label = title,
            onValueChange = onValueChange,
        )
    }
}

/**
 * Entry point that wires the view model into the stateless SourceOfWealthUi and reports completion
 * to the caller through onSuccess.
 */
@Composable
fun SourceOfWealthRequirement(
    model: SourceOfWealthViewModel = hiltViewModel(),
    onSuccess: () -> Unit,
) {
    // Collects with lifecycle awareness, so state stops being gathered while the screen is below
    // the started state. Each new value recomposes the screen.
    val state by model.sourceOfWealthUiState.collectAsStateWithLifecycle()
    val uriHandler = LocalUriHandler.current

    // The effect is keyed on both flags, so it restarts whenever either one changes, and it calls
    // onSuccess if either is true. Example: if notRequired is already true on the first
    // composition, onSuccess runs at once. If isSuccess later turns true as well, the keys change,
    // the effect relaunches and onSuccess runs a second time.
    LaunchedEffect(state.isSuccess, state.notRequired) {
        if (state.isSuccess || state.notRequired) {
            onSuccess()
        }
    }

    SourceOfWealthUi(
        uiState = state,
        changeEvent = model::sourceChanged,
        eventSink = { uiEvent ->
            when (uiEvent) {
                // Reads supportLink from the latest collected state when the event arrives, not
                // from the state at composition time.
                NavigateToCustomerService -> uriHandler.openUri(state.supportLink)
                // Sending only asks the view model to act; the result comes back through state
                // flags such as isValidating, updateError or isSuccess.
                Send -> model.sendSourceOfWealth()
            }
        },
    )
}

/**
 * Maps one SourceOfWealth variant to its control. Every variant except Other renders the same
 * checkbox layout and differs only in the change event it emits. Each event carries the new
 * checked value given by the checkbox, not a toggle of the current one.
 */
@Composable
internal fun SourceOfWealthRow(
    sourceOfWealth: SourceOfWealth,
    onChange: (SourceOfWealthChangeEvent) -> Unit,
) {
    // The context is needed only to resolve the title resource to a plain string for the test tag.
    val context = LocalContext.current
    when (sourceOfWealth) {
        is SourceOfWealth.ProfitsFromOwnBusiness -> {
            // The test tag is the resolved title text, so tests find a checkbox by its visible
            // label. The tag therefore changes with the device language.
            val tag = sourceOfWealth.title.getString(context)
            PafLabelCheckbox(
                checked = sourceOfWealth.selected,
                contentLabel = {
                    PafText(
                        text = sourceOfWealth.title,
                        style = PafTheme.typography.regular,
                    )
                },
                onCheckedChange = { change ->
                    onChange(SourceOfWealthChangeEvent.ProfitsFromBusinessChecked(change))
                },
                modifier = Modifier.testTag(tag),
            )
        }
        is SourceOfWealth.Inheritance -> {
            val tag = sourceOfWealth.title.getString(context)
            PafLabelCheckbox(
                checked = sourceOfWealth.selected,
                contentLabel = {
                    PafText(
                        text = sourceOfWealth.title,
                        style = PafTheme.typography.regular,
                    )
                },
                onCheckedChange = { change ->
                    onChange(SourceOfWealthChangeEvent.InheritanceChecked(change))
                },
                modifier = Modifier.testTag(tag),
            )
        }
        is SourceOfWealth.InvestmentIncome -> {
            val tag = sourceOfWealth.title.getString(context)
            PafLabelCheckbox(
                checked = sourceOfWealth.selected,
                contentLabel = {
                    PafText(
                        text = sourceOfWealth.title,
                        style = PafTheme.typography.regular,
                    )
                },
                onCheckedChange = { change ->
                    onChange(SourceOfWealthChangeEvent.InvestmentIncomeChecked(change))
                },
                modifier = Modifier.testTag(tag),
            )
        }
        is SourceOfWealth.Loans -> {
            val tag = sourceOfWealth.title.getString(context)
            PafLabelCheckbox(
                checked = sourceOfWealth.selected,
                contentLabel = {
                    PafText(
                        text = sourceOfWealth.title,
                        style = PafTheme.typography.regular,
                    )
                },
                onCheckedChange = { change ->
                    onChange(SourceOfWealthChangeEvent.LoansChecked(change))
                },
                modifier = Modifier.testTag(tag),
            )
        }
        is SourceOfWealth.Other -> {
            // Other is free text rather than a checkbox and gets no test tag. Every keystroke
            // sends Other with the full current text, and the field shows whatever source the
            // state holds back.
            SourceOfTextField(
                title = {
                    PafText(
                        text = sourceOfWealth.title,
                        style = PafTheme.typography.regular,
                    )
                },
                value = sourceOfWealth.source,
                onValueChange = { otherSource ->
                    onChange(SourceOfWealthChangeEvent.Other(otherSource))
                },
            )
        }
        is SourceOfWealth.PropertySale -> {
            val tag = sourceOfWealth.title.getString(context)
            PafLabelCheckbox(
                checked = sourceOfWealth.selected,
                contentLabel = {
                    PafText(
                        text = sourceOfWealth.title,
                        style = PafTheme.typography.regular,
                    )
                },
                onCheckedChange = { change ->
                    onChange(SourceOfWealthChangeEvent.PropertySaleChecked(change))
                },
                modifier = Modifier.testTag(tag),
            )
        }
        is SourceOfWealth.Salary -> {
            val tag = sourceOfWealth.title.getString(context)
            PafLabelCheckbox(
                checked = sourceOfWealth.selected,
                contentLabel = {
                    PafText(
                        text = sourceOfWealth.title,
                        style = PafTheme.typography.regular,
                    )
                },
                onCheckedChange = { change ->
                    onChange(SourceOfWealthChangeEvent.SalaryChecked(change))
                },
                modifier = Modifier.testTag(tag),
            )
        }
        is SourceOfWealth.Savings -> {
            val tag = sourceOfWealth.title.getString(context)
            PafLabelCheckbox(
                checked = sourceOfWealth.selected,
                contentLabel = {
                    PafText(
                        text = sourceOfWealth.title,
                        style = PafTheme.typography.regular,
                    )
                },
                onCheckedChange = { change ->
                    onChange(SourceOfWealthChangeEvent.SavingsChecked(change))
                },
                modifier = Modifier.testTag(tag),
            )
        }
        is SourceOfWealth.Winnings -> {
            // Winnings emits WinningChecked, following the same pattern as the other checkbox
            // branches.
            val tag = sourceOfWealth.title.getString(context)
            PafLabelCheckbox(
                checked = sourceOfWealth.selected,
                contentLabel = {
                    PafText(
                        text = sourceOfWealth.title,
                        style = PafTheme.typography.regular,
                    )
                },
                onCheckedChange = { change ->
                    onChange(SourceOfWealthChangeEvent.WinningChecked(change))
                },
                modifier = Modifier.testTag(tag),
            )
        }
    }
}

/**
 * A plain Column rather than a lazy list, so every row is composed at once. This lets it sit
 * inside the parent's vertically scrolling column.
 */
@Composable
private fun SourceOfWealthList(
    sources: ImmutableList<SourceOfWealth>,
    onChange: (SourceOfWealthChangeEvent) -> Unit,
) {
    Column {
        // Rows have no keys, so Compose matches them by position from one recomposition to the
        // next.
        sources.forEach { source ->
            SourceOfWealthRow(sourceOfWealth = source, onChange = onChange)
        }
    }
}

/**
 * Lays out the filled form from top to bottom: heading, info card, source list card, help card,
 * error text, then the save button. Every callback is passed straight through, and it decides
 * nothing itself.
 */
@Composable
private fun SourceOfWealthSuccess(
    infoTitle: PafTextResource,
    infoDescription: PafTextResource,
    sources: ImmutableList<SourceOfWealth>,
    isValidForm: Boolean,
    isValidating: Boolean,
    updateError: Boolean,
    onChange: (SourceOfWealthChangeEvent) -> Unit,
    onSendClick: () -> Unit,
    onCustomerServiceClick: () -> Unit,
) {
    // The whole form scrolls as one column, so a long source list pushes the help card and button
    // below the fold rather than squeezing them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(vertical = PafTheme.spacing.xl)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title is centered across the full width with extra bottom padding that separates it
        // from the info card.
        PafText(
            text = pafTextOf(R.string.source_of_wealth_title),
            style = PafTheme.typography.sectionTitle,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = PafTheme.spacing.xxl)
                .semantics {
                    // Marking the title as a heading lets screen-reader users jump straight to it.
                    heading()
                },
        )

        InformationalContent(
            infoTitle = infoTitle,
            infoDescription = infoDescription,
        )

        Spacer(modifier = Modifier.height(PafTheme.spacing.xxl))

        PafCard {
            SourceOfWealthList(
                sources = sources,
                onChange = onChange,
            )
        }

        Spacer(modifier = Modifier.weight(1f))
        // Keeps at least a large gap between the source list card and the help card.
        Spacer(modifier = Modifier.height(PafTheme.spacing.large))

        // The help card only reports taps, which SourceOfWealthUi turns into
        // NavigateToCustomerService.
        PafCard {
            SourceOfWealthHelpCard(
                onClick = onCustomerServiceClick,
            )
        }

        Spacer(modifier = Modifier.height(PafTheme.spacing.large))

        // Animates between showing the error text and showing nothing as updateError flips. The
        // label only names the animation for tooling.
        AnimatedContent(
            targetState = updateError,
            label = "Source of Wealth error",
            content = { hasError ->
                if (hasError) {
                    PafText(
                        text = pafTextOf(R.string.source_of_wealth_error),
                        color = PafTheme.legacyColors.error,
                        style = PafTheme.typography.small,
                    )
                }
            },
        )

        // The button's enabled state follows isValidForm alone. While isValidating is true, the
        // loader beside the label shows that the request is in progress.
        PafButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = PafTheme.spacing.large),
            enabled = isValidForm,
            onClick = onSendClick,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The save label comes from the shared core resources module rather than this
                // feature's own R class.
                PafText(text = pafTextOf(com.valvabex.core.resources.R.string.action_save))
                Spacer(modifier = Modifier.width(PafTheme.spacing.medium))
                // The loader is sized to the small icon dimension so it fits beside the label
                // inside the button row.
                PafButtonLoader(
                    isLoading = isValidating,
                    modifier = Modifier.size(PafTheme.dimensions.iconSmall),
                )
            }
        }
    }
}

/**
 * A design-time preview with fixed sample data: four unselected checkbox sources, no Other field,
 * a valid form and no-op callbacks.
 */
@Preview
@Composable
private fun SourceOfWealthSuccessPreview() {
    PafTheme {
        SourceOfWealthSuccess(
            infoTitle = "Mock title".asPafTextResource(),
            infoDescription = "Mock description".asPafTextResource(),
            sources = persistentListOf(
                SourceOfWealth.ProfitsFromOwnBusiness(
                    selected = false,
                    title = "Profits from own business".asPafTextResource(),
                ),
                SourceOfWealth.Inheritance(
                    selected = false,
                    title = "Inheritance".asPafTextResource(),
                ),
                SourceOfWealth.Salary(
                    selected = false,
                    title = "Salary".asPafTextResource(),
                ),
                SourceOfWealth.Savings(
                    selected = false,
                    title = "Savings".asPafTextResource(),
                ),
            ),
            isValidForm = true,
            isValidating = false,
            updateError = false,
            onChange = {},
            onSendClick = {},
            onCustomerServiceClick = {},
        )
    }
}

/**
 * Source Of Wealth UI.
 *
 * @param uiState [SourceOfWealthUiState] containing UI data
 * @param eventSink Sink that takes events that should be performed by a parent layer
 * @param changeEvent Receives changes made to the source of wealth selection
 */
@Composable
fun SourceOfWealthUi(
    uiState: SourceOfWealthUiState,
    eventSink: (SourceOfWealthUiEvent) -> Unit,
    changeEvent: (SourceOfWealthChangeEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied to the outer Box, so it sizes and positions whichever of
    // the three states is shown.
    Box(modifier = modifier) {
        // Branch order matters. isError is checked first, so when both isError and isLoading are
        // true the error view wins. The form appears only when both are false.
        when {
            uiState.isError -> PafFullScreenErrorView()

            // The loader box fills the width but wraps its height, so the spinner is centered
            // horizontally near the top rather than in the middle of the screen.
            uiState.isLoading -> Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                PafCircularLoader()
            }

            else -> {
                // Maps the state onto the form: title and desc feed the info card, and
                // sourceOfWealth feeds the list. The two click callbacks are wrapped into Send and
                // NavigateToCustomerService events for the parent to handle.
                SourceOfWealthSuccess(
                    infoTitle = uiState.title,
                    infoDescription = uiState.desc,
                    sources = uiState.sourceOfWealth,
                    isValidForm = uiState.isValidForm,
                    isValidating = uiState.isValidating,
                    updateError = uiState.updateError,
                    onChange = changeEvent,
                    onSendClick = { eventSink(Send) },
                    onCustomerServiceClick = { eventSink(NavigateToCustomerService) },
                )
            }
        }
    }
}
