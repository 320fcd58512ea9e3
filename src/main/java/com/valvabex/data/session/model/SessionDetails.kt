/*
 * Session snapshot combining elapsed time with bet and win totals.
 */
package com.valvabex.data.session.model

data class SessionDetails(
    var elapsedTime: SessionElapsedTime,
    val gamingSummary: SessionGamingSummary,
)
