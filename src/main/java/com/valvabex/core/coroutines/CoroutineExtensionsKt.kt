/*
 * Re-collects the upstream after a backoff delay whenever a value fails isSuccessful or an error
 * is thrown, for as long as shouldRetry allows, and fails if no value arrives within maxTimeout.
 */
package com.valvabex.core.coroutines

import java.io.IOException
import kotlin.time.Duration
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.timeout

@OptIn(FlowPreview::class)
fun <T> Flow<T>.retryWithBackoff(
    maxTimeout: Duration,
    backoffStrategy: BackoffStrategy =
        BackoffStrategy.Exponential(),
    isSuccessful: (T) -> Boolean,
    shouldRetry: (Throwable, Long) -> Boolean = { _, attempt ->
        attempt < 3L
    }
): Flow<T> {
    // Values rejected by isSuccessful are turned into failures so retryWhen can handle them.
    val initialFlow = flow {
        collect { value ->
            if (!isSuccessful(value)) {
                throw IOException("Unsuccessful response, retrying...")
            }
            emit(value)
        }
    }

    return initialFlow
        .retryWhen { cause, attempt ->
            if (shouldRetry(cause, attempt)) {
                // Attempt starts at 0 on the first retry, so the default attempt < 3 retries three
                // times, for up to four collections.
                delay(backoffStrategy.getDelay(attempt))
                true
            } else {
                // Returning false passes the cause downstream.
                false
            }
        }
        .timeout(maxTimeout)
}
