/*
 * Wraps a list of deposit methods as one serializable body.
 */
package com.valvabex.api.transaction.model.methods.deposit

import kotlinx.serialization.Serializable

@Serializable
data class GetDepositMethodsApiModel(
    val methods: List<DepositMethodApiModel>
)
