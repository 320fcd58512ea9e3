/*
 * Wallet error codes, decoded through WalletErrorCodeSerializer rather than the default enum
 * serializer.
 */
package com.valvabex.api.wallet.model

import kotlinx.serialization.Serializable

@Serializable(with = WalletErrorCodeSerializer::class)
enum class WalletErrorCodeApiModel {
    INVALID_TYPE,
    INVALID_VALUE,
    UNKNOWN;
}
