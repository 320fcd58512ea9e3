/*
 * Wraps a list of withdrawal methods in one serializable object under the key methods.
 */
package com.valvabex.api.transaction.model.methods.withdrawal

import kotlinx.serialization.Serializable

@Serializable
data class GetWithdrawalMethodsApiModel(
    val methods: List<WithdrawalMethodApiModel>
)
