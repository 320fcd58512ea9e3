/*
 * Decoded wallet error that gives the failing path, a code and a message.
 */
package com.valvabex.api.wallet.model

import kotlinx.serialization.Serializable

@Serializable
data class WalletErrorApiModel(
    val path: String,
    val code: WalletErrorCodeApiModel,
    val message: String
)
