package com.valvabex.core.featureconfig

/**
 * @property key The key that identifies the feature flag. The convention for the key is snake_case.
 */
sealed class FeatureTypeFlag(
    val key: String,
) {
    /**
     * Data objects give each flag one instance, identity equality and a readable toString.
     */
    data object FeatureWebViewDownload : FeatureTypeFlag(
        key = "feature_web_view_download",
    )

    data object FeatureZendeskCustomerSupport : FeatureTypeFlag(
        key = "feature_zendesk_customer_support",
    )
}
