/*
 * Sends app events and screen views to Firebase Analytics and attaches a shared set of site
 * parameters from AnalyticsConfigParams to each one. logEvent and trackScreen each start a fresh
 * ParametersBuilder, fill it through addAlwaysParams, and then log the resulting bundle.
 * trackScreen first hands the screen name and class to the shared config, which addAlwaysParams
 * reads. Constructing the tracker turns collection and every consent type on.
 */
package com.valvabex.core.analytics

import android.os.Bundle
import com.google.firebase.analytics.ConsentBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.valvabex.core.config.AnalyticsConfigParams
import java.util.Locale
import timber.log.Timber

internal class AnalyticsTrackerImpl(
    private val analyticsConfigParams: AnalyticsConfigParams,
) : AnalyticsTracker {

    private val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics

    init {
        // Collection and consent start granted and stay that way until a caller passes false.
        enabledAnalytics(true)
    }

    /**
     * The seven site fields are always added. Environment, external player ID, screen name and
     * screen class are added only when non-null, so a missing value is left out rather than sent
     * empty.
     */
    private fun addAlwaysParams(builder: ParametersBuilder) {
        builder.param(PafAnalyticsParam.CURRENCY.pafParamName, analyticsConfigParams.currency)
        builder.param(PafAnalyticsParam.SITE_BRAND.pafParamName, analyticsConfigParams.siteBrand)
        builder.param(PafAnalyticsParam.SITE_NAME.pafParamName, analyticsConfigParams.siteName)
        builder.param(PafAnalyticsParam.SITE_LAYOUT.pafParamName, analyticsConfigParams.siteLayout)
        builder.param(PafAnalyticsParam.SITE_VERSION.pafParamName, analyticsConfigParams.siteVersion)
        builder.param(PafAnalyticsParam.SITE_LOCALE.pafParamName, analyticsConfigParams.siteLocale)
        builder.param(PafAnalyticsParam.APP_SLUG.pafParamName, analyticsConfigParams.appSlug)
        val siteEnvironment = analyticsConfigParams.siteEnvironment
        if (siteEnvironment != null) {
            builder.param(PafAnalyticsParam.SITE_ENVIRONMENT.pafParamName, siteEnvironment)
        }
        // This reads the flow's current value at call time, so an ID set later appears only on
        // events logged after that.
        val externalPlayerId = analyticsConfigParams.externalPlayerIdFlow.value
        if (externalPlayerId != null) {
            builder.param(PafAnalyticsParam.EXTERNAL_PLAYER_ID.pafParamName, externalPlayerId)
        }
        val screenName = analyticsConfigParams.screenName
        if (screenName != null) {
            // Locale.ROOT keeps the lowercasing independent of the device locale, which matters
            // for a case like the Turkish dotted I.
            builder.param(FirebaseAnalytics.Param.SCREEN_NAME, screenName.lowercase(Locale.ROOT))
        }
        val screenClass = analyticsConfigParams.screenClass
        if (screenClass != null) {
            builder.param(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
        }
    }

    override fun enabledAnalytics(enable: Boolean) {
        firebaseAnalytics.setAnalyticsCollectionEnabled(enable)
        // A single flag drives both collection and all four consent types, so they cannot diverge.
        val consent = if (enable) {
            FirebaseAnalytics.ConsentStatus.GRANTED
        } else {
            FirebaseAnalytics.ConsentStatus.DENIED
        }
        firebaseAnalytics.setConsent(
            ConsentBuilder().apply {
                analyticsStorage = consent
                adPersonalization = consent
                adUserData = consent
                adStorage = consent
            }.asMap())
    }

    override fun logEvent(event: AnalyticsEvent) {
        val eventName = event.event.pafEventName
        val builder = ParametersBuilder()
        // Common params go in first. An event param with the same key is written afterwards and
        // replaces the common value in the bundle.
        addAlwaysParams(builder)

        // When the params list is null, the event is logged with only the common params.
        event.params?.forEach {
            // The builder has a separate overload per type, so each value is matched by its
            // runtime type. A PafAnalyticsParamValue sends its inner value. Anything else, such as
            // an Int (which is not a Long), is skipped with a warning rather than failing.
            when (it.value) {
                is String -> builder.param(it.key.pafParamName, it.value)
                is Double -> builder.param(it.key.pafParamName, it.value)
                is Long -> builder.param(it.key.pafParamName, it.value)
                is Bundle -> builder.param(it.key.pafParamName, it.value)
                is PafAnalyticsParamValue -> builder.param(it.key.pafParamName, it.value.value)
                else -> Timber.w("Unsupported param value for: ${it.key.pafParamName}")
            }
        }

        firebaseAnalytics.logEvent(eventName, builder.bundle)
    }

    override fun trackScreen(analyticsScreenName: AnalyticsScreenName, screenClass: String) {
        // The enum constant name is lowercased so it matches the lowercase style of the event
        // names.
        val screenName = analyticsScreenName.name.lowercase(Locale.ROOT)
        // This is saved to the shared config before the builder is filled, because addAlwaysParams
        // reads the screen name and class from that config.
        analyticsConfigParams.setScreen(screenName, screenClass)

        val eventName = FirebaseAnalytics.Event.SCREEN_VIEW
        val builder = ParametersBuilder()
        addAlwaysParams(builder)
        // The screen view goes out as the standard SCREEN_VIEW event and carries only the common
        // params.
        firebaseAnalytics.logEvent(eventName, builder.bundle)
    }
}
