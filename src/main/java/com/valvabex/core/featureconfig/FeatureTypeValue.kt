package com.valvabex.core.featureconfig

/**
 * @property key The key that identifies the feature value. The convention for the key is snake_case.
 */
sealed class FeatureTypeValue(
    val key: String,
) {
    /**
     * Data object: single instance, equality by identity, toString shows its name.
     */
    data object AppUpdateFlexibleStalenessDays : FeatureTypeValue(
        key = "app_update_flexible_staleness_days",
    )
}
