/*
 * Renders the about-limits sheet from an AboutLimitsUiState. AboutLimitsSheetScreen chooses one of
 * three bodies and animates between them when the state changes. Loading shows an empty padded
 * column with the shadow loader. Error shows the shared error view. Success passes its about text
 * to the markdown component inside a padded, vertically scrolling column. Three private previews
 * draw each state inside PafTheme.
 */
package se.valvabex.casino.feature.limits.about

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.valvabex.ui.components.PafErrorView
import com.valvabex.ui.components.PafMarkdown
import com.valvabex.ui.components.loader.shadowLoader
import com.valvabex.ui.theme.PafTheme

@Composable
private fun PreviewAboutLimitsSheetScreen() {
    PafTheme {
        // The core markdown type is written fully qualified because the imported PafMarkdown name
        // refers to the UI component that renders it.
        AboutLimitsSheetScreen(uiState = AboutLimitsUiState.Success(about = com.valvabex.core.id.PafMarkdown("## About...")))
    }
}

@Composable
private fun PreviewAboutLimitsSheetLoadingScreen() {
    PafTheme {
        AboutLimitsSheetScreen(uiState = AboutLimitsUiState.Loading)
    }
}

@Composable
private fun PreviewAboutLimitsSheetErrorScreen() {
    PafTheme {
        AboutLimitsSheetScreen(uiState = AboutLimitsUiState.Error)
    }
}

@Composable
fun AboutLimitsSheetScreen(uiState: AboutLimitsUiState, modifier: Modifier = Modifier) {
    // AnimatedContent keys on uiState, so each new state value runs a transition, and during that
    // transition the lambda's it is the state being drawn by that content, not always the latest
    // one.
    AnimatedContent(uiState, label = "About limits content") {
        when (it) {
            is AboutLimitsUiState.Loading -> AboutLoading(modifier)
            is AboutLimitsUiState.Error -> PafErrorView()
            is AboutLimitsUiState.Success -> AboutContent(it, modifier)
        }
    }
}

@Composable
fun AboutContent(uiState: AboutLimitsUiState.Success, modifier: Modifier = Modifier) {
    // This outer column owns the padding and the scrolling, so long markdown scrolls inside the
    // sheet instead of being clipped.
    Column(
        modifier = modifier
            .padding(PafTheme.spacing.large)
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.large),
            horizontalAlignment = Alignment.Start,
        ) {
            PafMarkdown(
                uiState.about,
            )
        }
    }
}

@Composable
fun AboutLoading(modifier: Modifier = Modifier) {
    // Empty scrollable area rendered with the loading shimmer
    Column(
        modifier = modifier
            .padding(PafTheme.spacing.large)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .shadowLoader(true),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
    }
}
