/*
 * Outcome of a session extension: a new token, rejected authorization, or another failure.
 */
package com.valvabex.data.session.model

sealed interface ExtendSessionStatus {
    data class Success(val sessionToken: String) : ExtendSessionStatus

    data object Unauthorized : ExtendSessionStatus

    data object Unknown : ExtendSessionStatus
}
