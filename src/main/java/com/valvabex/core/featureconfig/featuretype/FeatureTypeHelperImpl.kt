/*
 * Connects the FeatureTypeHelper interface to RemoteConfigManager. Each getter passes the enum's
 * key to getFeatureConfig and casts the result to the requested type. fetchUpdates wraps the
 * callback-based fetchAndActivate as a suspending call.
 */
package com.valvabex.core.featureconfig.featuretype

import com.valvabex.core.featureconfig.FeatureTypeFlag
import com.valvabex.core.featureconfig.FeatureTypeValue
import com.valvabex.core.featureconfig.remoteconfig.RemoteConfigManager
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

class FeatureTypeHelperImpl(
    private val remoteConfigManager: RemoteConfigManager
) : FeatureTypeHelper {

    override fun isFeatureActive(featureTypeFlag: FeatureTypeFlag) =
        remoteConfigManager.getFeatureConfig<Boolean>(featureTypeFlag.key)

    override fun getFeatureTypeDoubleValue(featureTypeValue: FeatureTypeValue) =
        remoteConfigManager.getFeatureConfig(featureTypeValue.key) as Double

    override fun getFeatureTypeLongValue(featureTypeValue: FeatureTypeValue) =
        remoteConfigManager.getFeatureConfig(featureTypeValue.key) as Long

    override fun getFeatureTypeStringValue(featureTypeValue: FeatureTypeValue) =
        remoteConfigManager.getFeatureConfig(featureTypeValue.key) as String

    /**
     * Resumes with true whenever the fetch callback runs, because fetchAndActivate calls
     * onFetchComplete in both its success and failure branches, so the result does not reflect the
     * fetch outcome.
     */
    override suspend fun fetchUpdates(): Boolean =
        suspendCancellableCoroutine { continuation ->
            remoteConfigManager.fetchAndActivate {
                // This handler runs only if the coroutine was already cancelled when resume is
                // called, and then just logs the cause.
                continuation.resume(true, onCancellation = { cause, _, _ ->
                    Timber.d("Failed to fetch and activate feature configs due to $cause")
                })
            }
        }
}
