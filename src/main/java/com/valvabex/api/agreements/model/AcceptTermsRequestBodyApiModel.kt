/*
 * Serializable request body whose only field is one required ticket string.
 */
package com.valvabex.api.agreements.model

import kotlinx.serialization.Serializable

@Serializable
data class AcceptTermsRequestBodyApiModel(
    val ticket: String,
)
