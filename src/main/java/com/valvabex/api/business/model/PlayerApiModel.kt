/*
 * Serializable player record in which only email may be omitted; it then defaults to null.
 */
package com.valvabex.api.business.model

import kotlinx.serialization.Serializable

@Serializable
data class PlayerApiModel(
    val email: String? = null,
    val fullName: String,
    val hasMadeDeposit: Boolean,
    val externalId: String
)
