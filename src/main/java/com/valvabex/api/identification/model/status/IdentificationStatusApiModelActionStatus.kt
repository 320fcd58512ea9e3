/*
 * Action statuses, read through a custom serializer that falls back to UNKNOWN.
 */
package com.valvabex.api.identification.model.status

import kotlinx.serialization.Serializable

@Serializable(with = IdentificationStatusApiModelActionStatusSerializer::class)
enum class IdentificationStatusApiModelActionStatus {
    IN_PROGRESS,
    REJECTED,
    REQUIRED,
    UNKNOWN
}
