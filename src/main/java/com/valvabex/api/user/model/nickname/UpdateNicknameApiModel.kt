/*
 * Models nickname-update outcomes as a closed set of serializable cases that a when expression can
 * cover exhaustively.
 */
package com.valvabex.api.user.model.nickname

import com.valvabex.api.core.model.PafBadRequestErrorApiModel
import kotlinx.serialization.Serializable

sealed interface UpdateNicknameApiModel {
    @Serializable
    data object Success : UpdateNicknameApiModel
    /**
     * Holds the list of bad-request errors reported for the rejected nickname value.
     */
    @Serializable
    data class InvalidValue(val errors: List<PafBadRequestErrorApiModel<String>>) : UpdateNicknameApiModel
    @Serializable
    data object Unknown : UpdateNicknameApiModel
    @Serializable
    data class NicknameAlreadyExists(val errorCode: String, val errorMessage: String) : UpdateNicknameApiModel
}
