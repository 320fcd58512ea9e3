/*
 * Contract for logging events, recording screen views, and switching analytics collection and
 * consent together.
 */
package com.valvabex.core.analytics

interface AnalyticsTracker {
    fun logEvent(event: AnalyticsEvent)
    fun trackScreen(analyticsScreenName: AnalyticsScreenName, screenClass: String)
    fun enabledAnalytics(enable: Boolean)
}
