/*
 * Timber tree that sends warnings and errors carrying a throwable to PafLogManager.logError.
 */
package com.valvabex.core.logging

import android.util.Log
import timber.log.Timber

class CrashReportingTree(private val logManager: PafLogManager) : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Messages without a throwable are dropped, and INFO or ASSERT match no branch.
        if (priority == Log.VERBOSE || priority == Log.DEBUG || t == null) return
        when (priority) {
            Log.WARN -> logManager.logError(t)
            Log.ERROR -> logManager.logError(t)
        }
    }
}
