/*
 * Elapsed session time held as separate minute and second counts.
 */
package com.valvabex.data.session.model

data class SessionElapsedTime(
    val minutes: Int,
    val seconds: Int,
)
