/*
 * Shows the user terms by handing their version, publication time and content to the shared
 * versioned agreement layout, and passes the caller's modifier through unchanged.
 */
package com.valvabex.feature.agreements

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valvabex.data.agreements.model.TermsConditions

@Composable
fun UserAgreementContent(
    agreement: TermsConditions,
    modifier: Modifier = Modifier
) {
    VersionedAgreementContent(
        version = agreement.version,
        publishedAt = agreement.publishedAt,
        content = agreement.content,
        modifier = modifier
    )
}
