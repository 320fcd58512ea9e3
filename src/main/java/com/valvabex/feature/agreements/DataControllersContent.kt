package com.valvabex.feature.agreements

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valvabex.data.agreements.model.DataControllers
import com.valvabex.ui.components.PafMarkdown

/**
 * Data Controllers content composable.
 *
 * Renders the data controllers content as markdown.
 */
@Composable
fun DataControllersContent(
    dataControllers: DataControllers,
    modifier: Modifier = Modifier,
) {
    // The markdown is rendered as given. Unlike the privacy policy, no version or publish date is
    // shown.
    PafMarkdown(
        markdown = dataControllers.content,
        modifier = modifier,
    )
}
