package com.valvabex.core.featureconfig.featuretype

import com.valvabex.core.featureconfig.FeatureTypeFlag
import com.valvabex.core.featureconfig.FeatureTypeValue

/**
 * Feature type helper, uses the underlying abstract type checker implementation from [RemoteConfigManager]
 * to return the current data value.
 */
interface FeatureTypeHelper {
    /**
     * @return the [FeatureTypeFlag] status
     */
    fun isFeatureActive(featureTypeFlag: FeatureTypeFlag): Boolean

    /**
     * @return the [FeatureTypeValue] double value
     */
    fun getFeatureTypeDoubleValue(featureTypeValue: FeatureTypeValue): Double

    /**
     * @return the [FeatureTypeValue] long value
     */
    fun getFeatureTypeLongValue(featureTypeValue: FeatureTypeValue): Long

    /**
     * @return the [FeatureTypeValue] string value
     */
    fun getFeatureTypeStringValue(featureTypeValue: FeatureTypeValue): String

    /**
     * Calls underlying [RemoteConfigManager.fetchAndActivate] for latest data
     */
    suspend fun fetchUpdates(): Boolean
}
