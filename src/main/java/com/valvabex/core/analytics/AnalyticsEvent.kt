/*
 * Pairs an event enum with optional typed parameters to log with it.
 */
package com.valvabex.core.analytics

data class AnalyticsEvent(
    val event: PafAnalyticsEvent,
    val params: List<AnalyticsParam<*>>? = emptyList(),
)
