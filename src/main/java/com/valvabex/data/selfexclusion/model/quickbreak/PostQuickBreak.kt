/*
 * Quick-break post result: Success carries the expiry instant, and Unknown carries no data.
 */
package com.valvabex.data.selfexclusion.model.quickbreak

import kotlinx.datetime.Instant

sealed interface PostQuickBreak {

    data class Success(val expiresAt: Instant) : PostQuickBreak
    data object Unknown : PostQuickBreak
}
