/*
 * Models the outcome of a registration attempt: success with access requirements, a list of field
 * validation errors, or one displayable error message.
 */
package com.valvabex.data.registration.model

import com.valvabex.core.storage.session.AccessRequirements
import com.valvabex.ui.core.PafTextResource

sealed interface RegistrationStatus {

    data class Success(val accessRequirements: AccessRequirements) : RegistrationStatus

    data class ValidationError(
        val errors: List<RegistrationValidationError>
    ) : RegistrationStatus

    data class Error(val message: PafTextResource) : RegistrationStatus
}
