/*
 * Binds a parameter key to a value; the tracker sends only certain value types.
 */
package com.valvabex.core.analytics

data class AnalyticsParam<T>(
    val key: PafAnalyticsParam,
    val value: T,
)
