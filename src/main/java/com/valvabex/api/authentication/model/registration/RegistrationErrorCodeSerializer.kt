package com.valvabex.api.authentication.model.registration

import com.valvabex.api.core.serializer.EnumDefaultSerializer
import kotlinx.serialization.KSerializer

// Unrecognised values decode to UNKNOWN
internal object RegistrationErrorCodeSerializer : KSerializer<RegistrationErrorCodeApiModel> by EnumDefaultSerializer(
    RegistrationErrorCodeApiModel.entries,
    RegistrationErrorCodeApiModel.UNKNOWN
)
