/*
 * Renders a tracking policy by passing its content string to the markdown component, with the
 * caller's modifier applied.
 */
package com.valvabex.feature.agreements

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valvabex.data.agreements.model.TrackingPolicy
import com.valvabex.ui.components.PafMarkdown

@Composable
fun TrackingPolicyContent(
    trackingPolicy: TrackingPolicy,
    modifier: Modifier = Modifier
) {
    PafMarkdown(markdown = trackingPolicy.content, modifier = modifier)
}
