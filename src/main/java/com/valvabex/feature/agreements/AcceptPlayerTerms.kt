/*
 * Renders a terms-acceptance screen from an AcceptPlayerTermsUiState and builds that state.
 * rememberAcceptPlayerTermsState creates one AcceptTermsInteractor, asks it once to load the terms
 * and turns its flow into state, starting from Loading. AcceptPlayerTerms picks a shimmering
 * skeleton, an error message or the terms with Cancel and Accept buttons for each state variant.
 * The accept and reject callbacks travel inside the state, so the screen calls back into the
 * interactor without holding it. ButtonContent is shared by the loaded screen and the skeleton,
 * with placeholderVisible deciding whether the buttons shimmer.
 */
package com.valvabex.feature.agreements

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valvabex.core.id.PafMarkdown
import com.valvabex.core.resources.R as CoreR
import com.valvabex.data.agreements.AgreementsRepository
import com.valvabex.domain.agreements.AcceptPlayerTermsUiState
import com.valvabex.domain.agreements.AcceptTermsInteractor
import com.valvabex.ui.components.PafImage
import com.valvabex.ui.components.PafMarkdown
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.loader.PlaceholderHighlight
import com.valvabex.ui.components.loader.placeholder
import com.valvabex.ui.components.loader.shimmer
import com.valvabex.ui.components.styles.PafButtonStyle
import com.valvabex.ui.components.surface.PafButton
import com.valvabex.ui.components.surface.PafButtonLoader
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.emptyPafText
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import com.valvabex.ui.theme.footerPadding

/**
 * Stateless entry point; the caller supplies the state, usually from
 * rememberAcceptPlayerTermsState, and the modifier goes only to the outer Box.
 */
@Composable
public fun AcceptPlayerTerms(
    uiState: AcceptPlayerTermsUiState,
    modifier: Modifier = Modifier,
) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier,
    ) {
        // The when is exhaustive over the four variants handled here. AcceptingTerms reuses the
        // content layout with an empty document, empty version and date and no error text, keeps
        // onReject live and makes Accept a no-op so a second accept cannot start while one is in
        // progress.
        when (uiState) {
            is AcceptPlayerTermsUiState.Loading -> LoadingContent()
            is AcceptPlayerTermsUiState.Error -> ErrorContent()
            is AcceptPlayerTermsUiState.Success -> AcceptPlayerTermsContent(
                acceptTermsLoading = uiState.isAcceptTermsLoading,
                terms = uiState.terms,
                version = uiState.version,
                publishedAt = uiState.publishedAt,
                resource = uiState.error,
                onReject = uiState.onReject,
                onAccept = uiState.onAccept,
            )

            is AcceptPlayerTermsUiState.AcceptingTerms -> AcceptPlayerTermsContent(
                acceptTermsLoading = uiState.isAcceptTermsLoading,
                terms = PafMarkdown(""),
                version = "",
                publishedAt = "",
                resource = emptyPafText(),
                onReject = uiState.onReject,
                onAccept = {},
            )
        }
    }
}

/**
 * Lays out title, version line, markdown body, animated error line and buttons in one column with
 * large spacing between items.
 */
@Composable
private fun AcceptPlayerTermsContent(
    acceptTermsLoading: Boolean,
    resource: PafTextResource,
    publishedAt: String,
    terms: PafMarkdown,
    version: String,
    onAccept: () -> Unit,
    onReject: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.large),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.padding(PafTheme.spacing.large),
    ) {
        PafText(text = pafTextOf(R.string.accept_terms_title), style = PafTheme.typography.regularSemibold)
        // Both version and publishedAt are formatted into one string resource, so empty values
        // from the AcceptingTerms branch still render the surrounding template text.
        PafText(
            text = pafTextOf(R.string.accept_terms_version, version, publishedAt),
            style = PafTheme.typography.small,
        )

        PafMarkdown(terms)

        // Keyed on the text resource, so the error line animates only when a different resource
        // value arrives; an empty resource still takes a row.
        AnimatedContent(
            targetState = resource,
            label = "error message",
            content = {
                PafText(text = it, color = PafTheme.legacyColors.error)
            },
        )

        // Buttons always show real content here; the shimmer placeholder is used only by the
        // loading skeleton.
        ButtonContent(
            isAcceptTermsLoading = acceptTermsLoading,
            onAccept = onAccept,
            onReject = onReject,
            modifier = Modifier.fillMaxWidth().padding(PafTheme.spacing.large),
            placeholderVisible = false,
        )
    }
}

/**
 * Two equal-width buttons in a row, each with weight 1f, so Cancel and Accept split the available
 * width evenly after the medium gap.
 */
@Composable
private fun ButtonContent(
    placeholderVisible: Boolean,
    isAcceptTermsLoading: Boolean,
    onAccept: () -> Unit,
    onReject: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(PafTheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier,
    ) {
        // Cancel maps to onReject; the placeholder modifier comes after weight so the shimmer
        // covers the button's measured size.
        PafButton(
            onClick = onReject,
            style = PafButtonStyle.Text,
            modifier = Modifier
                .weight(1f)
                .placeholder(
                    placeholderVisible,
                    highlight = PlaceholderHighlight.shimmer(),
                ),
        ) {
            PafText(text = pafTextOf(CoreR.string.action_cancel))
        }

        // Accept is the primary action and carries an inline loader, so the label stays visible
        // while acceptance is running.
        PafButton(
            onClick = onAccept,
            style = PafButtonStyle.Primary,
            modifier = Modifier
                .weight(1f)
                .placeholder(
                    placeholderVisible,
                    highlight = PlaceholderHighlight.shimmer(),
                ),
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(PafTheme.spacing.medium),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                PafText(text = pafTextOf(CoreR.string.action_accept))
                // Shown only when isAcceptTermsLoading is true, sized at 16dp to sit beside the
                // label inside the button.
                PafButtonLoader(
                    isAcceptTermsLoading,
                    Modifier.size(16.dp),
                )
            }
        }
    }
}

/**
 * Shown for the Error state with generic unknown-error texts; it has no retry or close action of
 * its own.
 */
@Composable
private fun ErrorContent() {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxWidth()
            .padding(PafTheme.spacing.xl)
            .navigationBarsPadding(),
    ) {
        PafImage(
            pafImageOf(CoreR.drawable.paf_logo_horizontal),
            Modifier.size(PafTheme.dimensions.logo),
            contentScale = ContentScale.Fit,
        )
        PafText(
            pafTextOf(CoreR.string.error_title_unknown),
            Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = PafTheme.typography.sectionTitle,
        )

        Spacer(Modifier.height(PafTheme.spacing.medium))

        // footerPadding with the xxl spacing keeps the last text clear of the bottom edge, on top
        // of the navigation bar padding set on the column.
        PafText(
            pafTextOf(CoreR.string.error_unknown),
            Modifier.fillMaxWidth()
                .footerPadding(PafTheme.spacing.xxl),
            textAlign = TextAlign.Center,
            style = PafTheme.typography.regular,
        )
    }
}

/**
 * Skeleton for the Loading state that mimics the title, body block and buttons of the loaded
 * screen.
 */
@Composable
private fun LoadingContent(modifier: Modifier = Modifier) {
    // Pulsing scale shared by all placeholders
    val sizeTransition = rememberInfiniteTransition(label = "scale transition")
    // Scale runs from 0.98 to 1.02 in 2000 ms and reverses, so one full grow-and-shrink cycle
    // takes 4000 ms; every placeholder reads scaleState so they pulse together.
    val scaleState by sizeTransition.animateFloat(
        initialValue = 0.98f,
        targetValue = 1.02f,
        animationSpec = infiniteRepeatable(
            animation = tween(2000, easing = LinearOutSlowInEasing),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "scale animation",
    )

    // fillMaxSize lets the weighted spacer below take the leftover height.
    Column(
        modifier = modifier.padding(PafTheme.spacing.large).fillMaxSize(),
        horizontalAlignment = Alignment.Start,
    ) {
        // An empty text keeps the line height of the regularSemibold style, so the shimmer bar
        // matches the real title height at 40% width.
        PafText(
            text = emptyPafText(),
            modifier = Modifier.fillMaxWidth(0.4f).scale(scaleState)
                .placeholder(
                    visible = true,
                    highlight = PlaceholderHighlight.shimmer(),
                ),
            style = PafTheme.typography.regularSemibold,
        )

        Spacer(Modifier.height(PafTheme.spacing.medium))

        Box(modifier = Modifier.fillMaxWidth().height(38.dp).scale(scaleState).placeholder(
            visible = true,
            highlight = PlaceholderHighlight.shimmer(),
        ))

        // Absorbs all free height, pushing the placeholder buttons to the bottom of the screen.
        Spacer(Modifier.weight(1f))

        Spacer(Modifier.height(PafTheme.spacing.medium))

        // No-op callbacks and no loader, because the placeholder buttons are not meant to do
        // anything while terms load.
        ButtonContent(
            placeholderVisible = true,
            isAcceptTermsLoading = false,
            onAccept = {},
            onReject = {},
            modifier = Modifier.fillMaxWidth().scale(scaleState),
        )
    }
}

@Preview
@Composable
private fun AcceptPlayerTermsErrorContentPreview() {
    PafTheme {
        ErrorContent()
    }
}

@Preview
@Composable
private fun AcceptPlayerTermsLoadingContentPreview() {
    PafTheme {
        LoadingContent()
    }
}

/**
 * Arguments are positional and follow the parameter order, so the second argument appears as the
 * red error line under the markdown.
 */
@Preview
@Composable
private fun AcceptPlayerTermsSuccessContentPreview() {
    PafTheme {
        AcceptPlayerTermsContent(
            false,
            pafTextOf("Keep your account secure"),
            "20-02-2024",
            PafMarkdown("# MarkdownContent \n First compose implementation !"),
            "1.0.0",
            {},
            {},
        )
    }
}

/**
 * Returns the current state for AcceptPlayerTerms and recomposes the caller on each new state from
 * the interactor.
 */
@Composable
public fun rememberAcceptPlayerTermsState(
    acceptTermsTicket: String,
    playerAgreementsRepository: AgreementsRepository,
    onTermsAcceptedAndSaved: () -> Unit,
    onRejectTerms: () -> Unit,
): AcceptPlayerTermsUiState {
    // remember has no keys, so the interactor is built once per composition; later changes to the
    // ticket, repository or callbacks are not passed to it.
    val termsInteractor = remember {
        AcceptTermsInteractor(
            onTermsAcceptedAndSaved,
            onRejectTerms,
            acceptTermsTicket,
            playerAgreementsRepository,
        )
    }

    // Keyed on Unit, so the load request runs once when this enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        termsInteractor(AcceptTermsInteractor.Params.LoadTerms)
    }

    // Loading is shown until the flow emits; collection happens only while the lifecycle is at
    // least STARTED.
    return termsInteractor.flow.collectAsStateWithLifecycle(AcceptPlayerTermsUiState.Loading).value
}
