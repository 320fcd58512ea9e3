/*
 * A sealed result type with four serializable cases. Unknown, NotRequired and Success carry no
 * data, so ValidationErrors is the only case with a payload.
 */
package com.valvabex.api.identification.model.sourceofwealth

import com.valvabex.api.core.model.PafBadRequestErrorApiModel
import kotlinx.serialization.Serializable

sealed interface PostSourceOfWealth {

    @Serializable
    data object Unknown : PostSourceOfWealth

    @Serializable
    data object NotRequired : PostSourceOfWealth

    @Serializable
    data object Success : PostSourceOfWealth

    /**
     * Each error is a bad-request model with String as its type argument, and the list may hold
     * several of them.
     */
    @Serializable
    data class ValidationErrors(
        val errors: List<PafBadRequestErrorApiModel<String>>,
    ) : PostSourceOfWealth
}
