/*
 * Renders an agreement document as a top-aligned column: a small caption built from the version
 * and publication strings, a small themed gap, then the markdown body. The caller's modifier
 * applies to the whole column.
 */
package com.valvabex.feature.agreements

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.valvabex.core.id.PafMarkdown
import com.valvabex.ui.components.PafMarkdown
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme

@Composable
fun VersionedAgreementContent(
    version: String,
    publishedAt: String,
    content: PafMarkdown,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        // Version and publishedAt are passed to the string resource as format arguments in that
        // order, so the resource's placeholders must expect them in that order.
        PafText(
            text = pafTextOf(R.string.accept_terms_version, version, publishedAt),
            style = PafTheme.typography.small,
        )
        Spacer(Modifier.height(PafTheme.spacing.small))
        PafMarkdown(content)
    }
}
