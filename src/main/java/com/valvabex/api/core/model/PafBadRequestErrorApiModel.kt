/*
 * Serializable bad-request error with a caller-chosen path type, a code and a message.
 */
package com.valvabex.api.core.model

import kotlinx.serialization.Serializable

@Serializable
data class PafBadRequestErrorApiModel<T>(val path: T, val code: PafBadRequestErrorCodeApiModel, val message: String)
