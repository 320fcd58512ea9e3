/*
 * Risk levels handled by RiskSerializer, keeping UNKNOWN apart from NONE.
 */
package com.valvabex.api.selftest.model

import kotlinx.serialization.Serializable

@Serializable(with = RiskSerializer::class)
enum class RiskApiModel {
    NONE,
    LOW,
    MEDIUM,
    HIGH,
    UNKNOWN
}
