/*
 * Lower and upper bounds of an expected response time, with no check on their order.
 */
package zendesk.messaging.android.internal.conversationscreen.waittimebanner

internal data class ResponseTime(
    val lower: Long,
    val upper: Long,
)
