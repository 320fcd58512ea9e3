/*
 * Serializable address whose street, city and postal code may each be null.
 */
package com.valvabex.api.user.model

import kotlinx.serialization.Serializable

@Serializable
data class UserAddressApiModel(
    val street: String?,
    val city: String?,
    val postalCode: String?,
)
