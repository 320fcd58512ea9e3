package com.valvabex.feature.agreements

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valvabex.data.agreements.model.PrivacyPolicy

/**
 * Privacy Policy content composable.
 *
 * Renders the privacy policy as versioned agreement content.
 */
@Composable
fun PrivacyPolicyContent(
    privacyPolicy: PrivacyPolicy,
    modifier: Modifier = Modifier,
) {
    // Uses the shared versioned layout, so the version and publish date appear alongside the
    // policy text.
    VersionedAgreementContent(
        version = privacyPolicy.version,
        publishedAt = privacyPolicy.publishedAt,
        content = privacyPolicy.content,
        modifier = modifier,
    )
}
