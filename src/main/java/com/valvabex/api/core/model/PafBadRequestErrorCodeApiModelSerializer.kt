/*
 * Serializes the bad-request error codes by delegating every KSerializer operation to an
 * EnumDefaultSerializer built from all entries, with UNKNOWN as its second argument.
 */
package com.valvabex.api.core.model

import com.valvabex.api.core.serializer.EnumDefaultSerializer
import kotlinx.serialization.KSerializer

object PafBadRequestErrorCodeApiModelSerializer :
    KSerializer<PafBadRequestErrorCodeApiModel> by EnumDefaultSerializer(
        PafBadRequestErrorCodeApiModel.entries,
        PafBadRequestErrorCodeApiModel.UNKNOWN,
    )
