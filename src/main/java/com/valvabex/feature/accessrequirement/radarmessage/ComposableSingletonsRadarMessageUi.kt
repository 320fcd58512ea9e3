/*
 * Holds reusable composable lambdas that draw the radar message accept action for each
 * RadarMessageUiState and render RadarMessageUi with fixed states. lambda_2 has the shape of an
 * AnimatedContent content block: it switches on the target state and draws nothing for Error, a
 * disabled shimmering placeholder button labelled by lambda_1 for Loading, and for Success an
 * optional error line above an accept button. That button reports clicks only by sending
 * AcceptMessage to the state's eventSink. lambda_3, lambda_4 and lambda_5 each pass one fixed
 * state to RadarMessageUi: Success, Loading and Error in that order.
 */
package com.valvabex.feature.accessrequirement.radarmessage

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.valvabex.core.resources.R
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.loader.PlaceholderHighlight
import com.valvabex.ui.components.loader.placeholder
import com.valvabex.ui.components.loader.shimmer
import com.valvabex.ui.components.surface.PafButton
import com.valvabex.ui.components.surface.PafButtonLoader
import com.valvabex.ui.core.emptyPafText
import com.valvabex.ui.core.isNotEmpty
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme

// Empty label shown inside the placeholder button while loading.
@JvmField
public val lambda_1: @Composable RowScope.() -> Unit = ({
    PafText(text = emptyPafText())
})

@JvmField
public val lambda_2: @Composable AnimatedContentScope.(target: RadarMessageUiState) -> Unit = { state ->
    when (state) {
        // Error draws nothing in this slot; visible error text comes only from the error field of
        // a Success state.
        RadarMessageUiState.Error ->
            Unit

        RadarMessageUiState.Loading -> {
            // The click handler is a remembered no-op and the button is disabled, so the
            // placeholder can never send an event while loading.
            PafButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .placeholder(visible = true, highlight = PlaceholderHighlight.shimmer()),
                onClick = remember {
                    {}
                },
                enabled = false,
                content = lambda_1,
            )
        }

        is RadarMessageUiState.Success -> {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The error line appears only for non-empty text, so a Success whose error is
                // emptyPafText() shows just the button.
                if (state.error.isNotEmpty()) {
                    PafText(
                        text = state.error,
                        color = PafTheme.legacyColors.error,
                        style = PafTheme.typography.small,
                    )
                }
                // The click lambda is remembered with state as its key, so a new state gives a
                // fresh lambda that sends to that state's eventSink.
                PafButton(
                    modifier = Modifier
                        .fillMaxWidth(),
                    onClick = remember(state) {
                        { state.eventSink(RadarMessageUiEvent.AcceptMessage) }
                    },
                    content = {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            PafText(text = pafTextOf(R.string.action_accept))
                            Spacer(modifier = Modifier.width(PafTheme.spacing.medium))

                            // The loader follows the label after a medium spacer and is driven by
                            // isLoading; no enabled argument is passed to this button.
                            PafButtonLoader(
                                state.isLoading,
                                Modifier
                                    .size(PafTheme.dimensions.iconSmall),
                            )
                        }
                    }
                )
            }
        }
    }
}

/**
 * Renders RadarMessageUi with a fixed Success state: literal subject and body text, two false
 * flags, an empty text and a remembered no-op lambda.
 */
@JvmField
public val lambda_3: @Composable () -> Unit = {
    RadarMessageUi(
        uiState = RadarMessageUiState.Success(
            "Subject",
            "Body",
            false,
            emptyPafText(),
            false,
            remember {
                {}
            }
        )
    )
}

/**
 * Renders RadarMessageUi in the Loading state.
 */
@JvmField
public val lambda_4: @Composable () -> Unit = {
    RadarMessageUi(
        uiState = RadarMessageUiState.Loading
    )
}

/**
 * Renders RadarMessageUi in the Error state.
 */
@JvmField
public val lambda_5: @Composable () -> Unit = {
    RadarMessageUi(
        uiState = RadarMessageUiState.Error
    )
}
