/*
 * Maps a registration error code from the API to a user-facing text resource, where each of the
 * two known codes gets its own message and UNKNOWN gets the generic error. The when has no else,
 * so it compiles only while it covers every enum value.
 */
@file:JvmName("RegistrationRepositoryImplKt")

package com.valvabex.data.registration

import com.valvabex.api.authentication.model.registration.RegistrationErrorCodeApiModel
import com.valvabex.core.resources.R as CoreR
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.pafTextOf

public fun RegistrationErrorCodeApiModel.toUiError(): PafTextResource {
    return when(this) {
        RegistrationErrorCodeApiModel.UNDERAGED -> pafTextOf(R.string.registration_error_underage)
        RegistrationErrorCodeApiModel.INTENTIONAL_REJECTION -> pafTextOf(R.string.registration_error_intentional_rejection)
        RegistrationErrorCodeApiModel.UNKNOWN -> pafTextOf(CoreR.string.error_unknown)
    }
}
