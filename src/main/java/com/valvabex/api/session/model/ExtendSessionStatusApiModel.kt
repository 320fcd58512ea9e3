/*
 * Serializable outcomes of extending a session, as a sealed type that callers can match
 * exhaustively; only Success carries data.
 */
package com.valvabex.api.session.model

import kotlinx.serialization.Serializable

/**
 * Represents the status of a session operation.
 */
sealed interface ExtendSessionStatusApiModel {

    /**
     * The session token is a plain string.
     */
    @Serializable
    data class Success(
        val sessionToken: String
    ) : ExtendSessionStatusApiModel

    /**
     * The other cases are payload-free singletons.
     */
    @Serializable
    data object Unauthorized: ExtendSessionStatusApiModel

    @Serializable
    data object Unknown: ExtendSessionStatusApiModel

    @Serializable
    data object InternalServerError: ExtendSessionStatusApiModel
}
