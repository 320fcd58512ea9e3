/*
 * States of a wait-time banner: queued with a response-time range, or the data-free assigned and
 * cleared states.
 */
package zendesk.messaging.android.internal.conversationscreen.waittimebanner

internal sealed class WaitTimeBannerState {

    data class Queued(
        val responseTime: ResponseTime,
    ) : WaitTimeBannerState()

    data object Assigned : WaitTimeBannerState()
    data object Cleared : WaitTimeBannerState()
}
