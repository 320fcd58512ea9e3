/*
 * Outcome of a details request: mapped details on success, or a cause-free failure.
 */
package com.valvabex.data.session.model

sealed interface GetSessionDetails {
    data object Fail : GetSessionDetails

    data class Success(val sessionDetails: SessionDetails) : GetSessionDetails
}
