/*
 * Renders a message screen from a RadarMessageUiState and animates between an error view and a
 * message layout. Loading and Success share the same layout: a subject heading, a divider and an
 * HTML body in a web view. While loading, the subject and body are drawn as shimmering
 * placeholders. The layout sits inside a primary action container, and the container's reported
 * height is reserved as bottom padding so that the scrolling column ends above the action area.
 */
package com.valvabex.feature.accessrequirement.radarmessage

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.valvabex.core.web.PafSavedStateWebView
import com.valvabex.ui.components.PafDivider
import com.valvabex.ui.components.PafDividerOrientation
import com.valvabex.ui.components.PafErrorView
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.layout.PafPrimaryActionContainer
import com.valvabex.ui.components.loader.PlaceholderHighlight
import com.valvabex.ui.components.loader.placeholder
import com.valvabex.ui.components.loader.shimmer
import com.valvabex.ui.core.emptyPafText
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import com.valvabex.ui.theme.footerPadding

@Composable
fun RadarMessageUi(
    uiState: RadarMessageUiState,
    modifier: Modifier = Modifier,
) {
    // Any change of uiState that is not equal to the previous value runs a transition. Inside the
    // lambda, use the supplied state and not uiState, so that the outgoing content keeps drawing
    // the state it was built for.
    AnimatedContent(
        targetState = uiState,
        label = "RadarMessageUi",
    ) { state ->
        when (state) {
            is RadarMessageUiState.Error -> ErrorContent(modifier = modifier)
            is RadarMessageUiState.Loading, is RadarMessageUiState.Success -> MessageContent(
                state = state,
                modifier = modifier,
            )
        }
    }
}

@Composable
private fun MessageSubject(
    state: RadarMessageUiState,
    modifier: Modifier = Modifier,
) {
    // Only Loading shows the shimmer, so Success renders plain text with no overlay.
    val isLoading = state is RadarMessageUiState.Loading

    PafText(
        modifier = modifier
            .semantics { heading() }
            .placeholder(
                visible = isLoading,
                highlight = PlaceholderHighlight.shimmer(),
            ),
        text = pafTextOf(if (state is RadarMessageUiState.Success) state.subject else " "),
        style = PafTheme.typography.sectionTitle,
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun MessageBody(
    state: RadarMessageUiState,
    modifier: Modifier = Modifier,
) {
    val isLoading = state is RadarMessageUiState.Loading
    // As with the subject, the single space gives the web view non-blank content while loading.
    val body = if (state is RadarMessageUiState.Success) state.body else " "

    // The placeholder is outside defaultMinSize in the modifier chain, so the shimmer covers at
    // least 72dp even before any HTML lays out.
    PafSavedStateWebView(
        { loadHtml(body) },
        modifier = modifier
            .placeholder(
                visible = isLoading,
                highlight = PlaceholderHighlight.shimmer(),
            )
            .defaultMinSize(minHeight = 72.dp),
    )
}

@Composable
private fun MessageContent(
    state: RadarMessageUiState,
    modifier: Modifier = Modifier,
) {
    PafPrimaryActionContainer(
        {
            // The action area animates on its own, so it can change with state separately from the
            // scrolling column.
            AnimatedContent(
                targetState = state,
                label = "Action content",
                modifier = Modifier.footerPadding(PafTheme.spacing.xxl),
                content = lambda_2,
            )
        },
    ) { containerSize: DpSize ->
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(bottom = containerSize.height)
                .padding(PafTheme.spacing.xxl)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // fillMaxWidth lets TextAlign.Center centre the heading across the whole column
            // instead of within the text's own width.
            MessageSubject(state = state, modifier = Modifier.fillMaxWidth())

            Spacer(modifier = Modifier.height(PafTheme.spacing.large))

            PafDivider(orientation = PafDividerOrientation.HORIZONTAL)

            Spacer(modifier = Modifier.height(PafTheme.spacing.large))

            MessageBody(state = state, modifier = Modifier.fillMaxWidth())
        }
    }
}

/**
 * Fills the available space so that the centred error view sits in the middle of the screen.
 */
@Composable
fun ErrorContent(modifier: Modifier = Modifier) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        PafErrorView()
    }
}

/**
 * Sample Success values render the full layout without loading or error styling.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun RadarMessageUiPreview() {
    PafTheme {
        RadarMessageUi(
            uiState = RadarMessageUiState.Success(
                subject = "Subject",
                body = "<p>Body</p>",
                isLoading = false,
                error = emptyPafText(),
                isAccepted = false,
                eventSink = {},
            ),
        )
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun RadarMessageUiLoadingPreview() {
    // Shows the shimmer placeholders for both the subject and the body.
    PafTheme {
        RadarMessageUi(uiState = RadarMessageUiState.Loading)
    }
}

@Preview(showSystemUi = true, showBackground = true)
@Composable
private fun RadarMessageUiErrorPreview() {
    PafTheme {
        RadarMessageUi(uiState = RadarMessageUiState.Error)
    }
}
