/*
 * Models each outcome of a sign-in attempt as one sealed type, so an exhaustive when must handle
 * success, error, unknown, unaccepted terms and validation errors.
 */
package com.valvabex.data.login.model

import com.valvabex.api.core.model.PafBadRequestErrorApiModel
import com.valvabex.core.storage.session.AccessRequirements
import com.valvabex.ui.core.PafTextResource

sealed interface SignInStatus {
    data class Success(
        val sessionToken: String,
        val player: Player,
        val accessRequirements: AccessRequirements,
    ) : SignInStatus

    data class Error(
        val errorMessage: PafTextResource,
    ) : SignInStatus

    data object Unknown : SignInStatus

    data class TermsNotAccepted(
        val acceptTermsTicket: String,
        val signinTicket: String,
    ) : SignInStatus

    /**
     * Holds a list of per-field errors, unlike Error's single message.
     */
    data class ValidationErrors(
        val errors: List<PafBadRequestErrorApiModel<String>>,
    ) : SignInStatus
}
