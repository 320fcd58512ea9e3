/*
 * Sends each Ktor client log message to Timber at debug level.
 */
package com.valvabex.api.core

import io.ktor.client.plugins.logging.Logger
import timber.log.Timber

object PafHttpClientLogger : Logger {
    override fun log(message: String) {
        Timber.d(message)
    }

}
