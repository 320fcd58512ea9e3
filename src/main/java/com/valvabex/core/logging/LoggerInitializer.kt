/*
 * App Startup initializer that injects its fields, then plants at most one Timber tree.
 */
package com.valvabex.core.logging

import android.content.Context
import androidx.startup.Initializer
import com.valvabex.core.config.PafConfigEnvironment
import timber.log.Timber

class LoggerInitializer : Initializer<Unit> {

    lateinit var configEnvironment: PafConfigEnvironment

    lateinit var logManager: PafLogManager

    override fun create(context: Context) {
        InitializerEntryPoint.resolve(context).inject(this)
        // Debug builds get DebugTree only; otherwise, with Crashlytics on, collection is enabled
        // before its tree is planted.
        when {
            configEnvironment.isDebug -> Timber.plant(Timber.DebugTree())
            configEnvironment.enableCrashlytics() -> {
                logManager.enable()
                Timber.plant(CrashReportingTree(logManager)) }
        }
    }

    /**
     * No other initializers need to run first.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
