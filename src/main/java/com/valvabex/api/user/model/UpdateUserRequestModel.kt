/*
 * Request body with a phone number and an address whose JSON key is "address", not "userAddress".
 */
package com.valvabex.api.user.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateUserRequestModel(
    val phoneNumber: String,
    @SerialName("address")
    val userAddress: UserAddressApiModel
)
