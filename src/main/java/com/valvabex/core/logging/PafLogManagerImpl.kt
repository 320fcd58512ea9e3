/*
 * Crashlytics-backed PafLogManager in which every call does nothing unless the environment enables
 * Crashlytics. On construction it starts a background collector that sets the Crashlytics user id
 * each time the external player id flow emits a non-null value.
 */
package com.valvabex.core.logging

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.valvabex.core.config.AnalyticsConfigParams
import com.valvabex.core.config.PafConfigEnvironment
import com.valvabex.core.coroutines.PafCoroutineContexts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal class PafLogManagerImpl(
    private val configEnvironment: PafConfigEnvironment,
    private val analyticsConfigParams: AnalyticsConfigParams,
    coroutineContexts: PafCoroutineContexts
) :
    PafLogManager {

    /**
     * Nothing here cancels this scope, so the collector runs for as long as the flow keeps
     * emitting; the IO context keeps it off the constructing thread.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + coroutineContexts.io)

    init {
        scope.launch {
            analyticsConfigParams.externalPlayerIdFlow.collect { playerId ->
                playerId?.let { username ->
                    crashlyticsAction {
                        setUserId(username)
                    }
                }
            }
        }
    }

    /**
     * The Crashlytics flag is read again on each call rather than cached.
     */
    private fun crashlyticsAction(action: FirebaseCrashlytics.() -> Unit) {
        if (configEnvironment.enableCrashlytics()) {
            Firebase.crashlytics.action()
        }
    }

    override fun disable() {
        crashlyticsAction {
            setCrashlyticsCollectionEnabled(false)
        }
    }

    override fun enable() {
        crashlyticsAction {
            setCrashlyticsCollectionEnabled(true)
        }
    }

    override fun logError(error: Throwable) {
        crashlyticsAction {
            recordException(error)
        }
    }
}
