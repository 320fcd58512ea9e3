/*
 * Models the result of posting an account lock: a Success carrying its expiry Instant, or Unknown.
 */
package com.valvabex.api.selfexclusion.model.accountlock

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

sealed interface PostAccountLockApiModel {
    @Serializable
    data class Success(val expiresAt: Instant) : PostAccountLockApiModel

    @Serializable
    data object Unknown : PostAccountLockApiModel
}
