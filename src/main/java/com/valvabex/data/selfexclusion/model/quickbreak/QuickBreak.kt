/*
 * Holds a quick break's expiry as a mutable kotlinx-datetime Instant.
 */
package com.valvabex.data.selfexclusion.model.quickbreak

import kotlinx.datetime.Instant

data class QuickBreak(
    var expiresAt: Instant,
)
