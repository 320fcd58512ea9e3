/*
 * Lists the two known gateways plus UNKNOWN, serialized through
 * TransactionMethodGatewayApiModelSerializer.
 */
package com.valvabex.api.transaction.model.methods

import kotlinx.serialization.Serializable

/**
 * Known Gateways
 */
@Serializable(with = TransactionMethodGatewayApiModelSerializer::class)
enum class TransactionMethodGatewayApiModel {
    PPS,

    PIQ,

    UNKNOWN
}
