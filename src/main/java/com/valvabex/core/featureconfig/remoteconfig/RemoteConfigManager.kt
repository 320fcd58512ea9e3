package com.valvabex.core.featureconfig.remoteconfig

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.valvabex.core.config.PafConfigEnvironment
import com.valvabex.core.featureconfig.R
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import timber.log.Timber

@Suppress("MemberVisibilityCanBePrivate")
class RemoteConfigManager(
    private val configEnvironment: PafConfigEnvironment
) {

    /**
     * Fetches made sooner than this interval after the last one are served from cached values
     * instead of the backend.
     */
    private val configSettings: FirebaseRemoteConfigSettings = remoteConfigSettings {
        // Set the minimum fetch interval to 1 hour (1 second in debug)
        minimumFetchIntervalInSeconds = if (configEnvironment.isDebug) 1 else 3600
    }

    /**
     * Settings are applied asynchronously; the XML defaults are in force once this is built, so
     * keys absent remotely fall back to them.
     */
    val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig.apply {
        setConfigSettingsAsync(configSettings)
        // Set default XML values. Flags are read as soon as this is built (customer support reads
        // its flag while the app is injected), so the defaults are waited for.
        val defaultsSet = CountDownLatch(1)
        setDefaultsAsync(R.xml.remote_config_defaults).addOnCompleteListener(Runnable::run) { defaultsSet.countDown() }
        defaultsSet.await(5, TimeUnit.SECONDS)
    }

    /**
     * onFetchComplete runs whether or not the fetch succeeded, so callers cannot tell the outcome
     * from it.
     */
    internal fun fetchAndActivate(onFetchComplete: () -> Unit) {
        Timber.d("Local/cached value: ${remoteConfig.getString("project")}")

        // Fetch and activate remote config values
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                Timber.d("Fetched remote config, updated: ${task.result} ")
            } else {
                Timber.d("Failed to fetch remote config")
            }
            // Log all available keys from remoteConfig and defaults
            val allKeys = remoteConfig.all.keys
            Timber.d("Available configs for ${getFeatureConfig<String>("project")}: ${allKeys.toList().joinToString(", ")}")

            onFetchComplete()
        }
    }

    /**
     *  Generic function which
     * - uses the reified type to determine which type of value to return from the [FirebaseRemoteConfig]
     */
    internal inline fun <reified T : Any> getFeatureConfig(key: String): T {
        // Only these four types are supported; any other T, such as Int, fails with
        // IllegalStateException.
        return when(T::class) {
            Boolean::class -> remoteConfig.getBoolean(key)
            String::class -> remoteConfig.getString(key)
            Long::class -> remoteConfig.getLong(key)
            Double::class -> remoteConfig.getDouble(key)
            else -> error("Unsupported config type")
        } as T
    }

}
