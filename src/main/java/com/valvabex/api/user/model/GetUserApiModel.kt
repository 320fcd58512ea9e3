/*
 * Models the get-user result as a data-less Unknown or a Success with names, optional phone and
 * email, and an address.
 */
package com.valvabex.api.user.model

import kotlinx.serialization.Serializable

sealed interface GetUserApiModel {

    @Serializable
    data object Unknown : GetUserApiModel

    @Serializable
    data class Success(
        val firstName: String,
        val lastName: String,
        val phoneNumber: String?,
        val email: String?,
        val address: UserAddressApiModel,
    ) : GetUserApiModel
}
