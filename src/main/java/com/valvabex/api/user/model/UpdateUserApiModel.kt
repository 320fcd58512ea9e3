/*
 * Models the result of a user update as sealed variants: a success carrying the updated name,
 * optional contact fields and address, an unknown outcome, and a bad-request variant.
 */
package com.valvabex.api.user.model

import com.valvabex.api.core.model.PafBadRequestErrorApiModel
import kotlinx.serialization.Serializable

sealed interface UpdateUserApiModel {

    @Serializable
    data class Success(
        val firstName: String,
        val lastName: String,
        val phoneNumber: String?,
        val email: String?,
        val address: UserAddressApiModel
    ) : UpdateUserApiModel

    @Serializable
    data object Unknown : UpdateUserApiModel

    /**
     * Each error's code path is serialized with UpdateUserErrorCodePathApiModelSerializer, not the
     * type's default serializer.
     */
    @Serializable
    data class UpdateUserApiErrorModel(
        val errors: List<PafBadRequestErrorApiModel<@Serializable(with = UpdateUserErrorCodePathApiModelSerializer::class) UpdateUserErrorCodePathApiModel>>
    ) : UpdateUserApiModel

}
