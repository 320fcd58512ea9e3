/*
 * Shows a loading state in two ways. Loader stacks a spinner, chosen by type and sized by an enum
 * of fixed sizes, over optional text in a centred column. PafPullToRefreshBox wraps the Material 3
 * pull-to-refresh box so that callers pass refresh state and content straight through.
 */
package com.valvabex.ui.components.loader

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.BoxScope
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme

/**
 * Each entry carries the Dp that Loader gives the spinner through Modifier.size.
 */
enum class PafLoaderSize(val size: Dp) {
    Large(PafCircularLoaderDefaults.Size),
}

enum class LoaderType {
    Spinner,
}

/**
 * A loader of [type] in [size], with the text of [textRes] below it when given.
 */
@Composable
fun Loader(
    modifier: Modifier = Modifier,
    size: PafLoaderSize = PafLoaderSize.Large,
    type: LoaderType = LoaderType.Spinner,
    textRes: Int? = null,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The when must name every LoaderType, so each new type needs a branch here. The caller's
        // modifier goes on the column, while the spinner gets only its size.
        when (type) {
            LoaderType.Spinner -> PafCircularLoader(modifier = Modifier.size(size.size))
        }
        // When textRes is null the column holds the spinner alone, so spacedBy adds no gap.
        if (textRes != null) {
            PafText(text = pafTextOf(textRes), style = PafTheme.typography.regular)
        }
    }
}

/**
 * Every argument passes through unchanged. The default state is remembered at each call site, so a
 * caller passes its own state to read or drive the pull progress.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PafPullToRefreshBox(
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    state: PullToRefreshState = rememberPullToRefreshState(),
    content: @Composable BoxScope.() -> Unit,
) {
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = onRefresh,
        modifier = modifier,
        state = state,
        content = content,
    )
}
