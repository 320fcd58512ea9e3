/*
 * Gives the wait before a retry from the attempt number. Static returns the same duration every
 * time, while Exponential doubles the initial delay per attempt up to a cap.
 */
package com.valvabex.core.coroutines

import kotlin.math.pow
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

fun interface BackoffStrategy {
    fun getDelay(attempt: Long): Duration

    data class Static(
        val duration: Duration
    ) : BackoffStrategy {
        override fun getDelay(attempt: Long): Duration {
            return duration
        }
    }

    class Exponential(
        private val initialDelay: Duration = 1.seconds,
        private val maxDelay: Duration = 1.minutes,
    ) : BackoffStrategy {
        override fun getDelay(attempt: Long): Duration {
            // With the defaults, attempt 3 gives 8s, and attempt 6 would give 64s, so it is capped
            // at 60s.
            return (initialDelay * 2.0.pow(attempt.toDouble())).coerceAtMost(maxDelay)
        }
    }
}
