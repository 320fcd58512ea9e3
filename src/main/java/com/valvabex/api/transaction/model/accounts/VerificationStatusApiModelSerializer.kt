/*
 * Implements KSerializer by delegating every call to an EnumDefaultSerializer built from all the
 * enum entries and UNKNOWN.
 */
package com.valvabex.api.transaction.model.accounts

import com.valvabex.api.core.serializer.EnumDefaultSerializer
import kotlinx.serialization.KSerializer

object VerificationStatusApiModelSerializer : KSerializer<VerificationStatusApiModel> by EnumDefaultSerializer(
    VerificationStatusApiModel.entries,
    VerificationStatusApiModel.UNKNOWN
)
