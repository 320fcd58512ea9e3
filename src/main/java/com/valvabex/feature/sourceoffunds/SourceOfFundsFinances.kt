/*
 * Draws a screen for choosing a source of funds from a list of options, with a title at the top
 * and an action button at the bottom. When there is more than one option, a segmented control
 * shows their labels. A card shows the selected option's description as markdown, and the button
 * is labelled with that option. The selection is held by the caller: taps only send SelectOption
 * or OpenOption through eventSink, and the screen changes only when the caller passes a new
 * selectedOption back in.
 */
package com.valvabex.feature.sourceoffunds

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.valvabex.core.id.PafMarkdown
import com.valvabex.data.identification.model.sourceoffunds.SourceOfFundsOption
import com.valvabex.ui.components.PafMarkdown
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.control.PafSegmentedController
import com.valvabex.ui.components.surface.PafButton
import com.valvabex.ui.components.surface.PafCard
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The selectedOption value must be a valid index into options, because both the card and the
 * button read options[selectedOption] without a bounds check.
 */
@Composable
internal fun SourceOfFundsFinances(
    options: ImmutableList<SourceOfFundsOption>,
    selectedOption: Int,
    eventSink: (SourceOfFundsUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The scroll state is remembered without a key, so the card's scroll position stays the same
    // when the selection changes.
    val scrollState = rememberScrollState()
    val hasMultipleOptions = options.size > 1

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.xl),
    ) {
        // Giving this column weight 1f makes it fill the height the button does not use, which
        // pins the button to the bottom of the screen.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            PafText(
                text = pafTextOf(R.string.source_of_funds_subtitle),
                style = PafTheme.typography.sectionTitle,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = PafTheme.spacing.xl),
            )

            // With a single option there is nothing to choose from, so the description line and
            // the segmented control are left out entirely.
            if (hasMultipleOptions) {
                Column {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        PafText(
                            text = pafTextOf(R.string.source_of_funds_description),
                            style = PafTheme.typography.itemSubtitle,
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(PafTheme.spacing.xl),
                        verticalAlignment = Alignment.Top,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = PafTheme.spacing.xl),
                    ) {
                        // The index passed to onSelect becomes the event payload unchanged, so the
                        // order of the segments must match the order of the list.
                        PafSegmentedController(
                            onSelect = { index ->
                                eventSink.invoke(SourceOfFundsUiEvent.SelectOption(index))
                            },
                            selected = selectedOption,
                        ) {
                            // Each option adds one segment in list order; for example, the second
                            // option maps to index 1.
                            options.forEach { option ->
                                item {
                                    PafText(
                                        text = pafTextOf(option.label),
                                    )
                                }
                            }
                        }
                    }
                }
            }

            PafCard(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(PafTheme.spacing.xl),
            ) {
                // The scroll applies only inside the card, so a long description scrolls there
                // while the title and button stay in place.
                Column(
                    modifier = Modifier.verticalScroll(scrollState),
                ) {
                    PafMarkdown(
                        markdown = PafMarkdown(options[selectedOption].description),
                    )
                }
            }
        }

        // The button sends the current index rather than the option itself, leaving the caller to
        // look up the option.
        PafButton(
            onClick = { eventSink.invoke(SourceOfFundsUiEvent.OpenOption(selectedOption)) },
            modifier = Modifier.fillMaxWidth(),
        ) {
            PafText(
                text = pafTextOf(options[selectedOption].label),
            )
        }
    }
}

@Composable
private fun SourceOfFundsFinancesPreview() {
    PafTheme {
        // The preview wraps the screen in a Column because weight can only be applied as a
        // modifier inside a column or row scope.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(PafTheme.spacing.xl),
        ) {
            // selectedOption = 1 previews the second option.
            SourceOfFundsFinances(
                options = persistentListOf(
                    SourceOfFundsOption.DocumentUpload(
                        label = "Employee",
                        description = "Upload your latest **salary slip**.",
                    ),
                    SourceOfFundsOption.Kreditz(
                        label = "Other",
                        description = "Share your bank statements through your bank.",
                    ),
                ),
                selectedOption = 1,
                eventSink = {},
                modifier = Modifier.weight(weight = 1f),
            )
        }
    }
}
