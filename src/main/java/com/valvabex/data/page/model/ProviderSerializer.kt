/*
 * ProviderApiModel gets its kotlinx serializer by delegating every KSerializer member to an
 * EnumDefaultSerializer built over all entries, with UNKNOWN passed as default.
 */
package com.valvabex.data.page.model

import com.valvabex.api.core.serializer.EnumDefaultSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ProviderSerializer : KSerializer<ProviderApiModel> by EnumDefaultSerializer(
    enumValues = ProviderApiModel.entries,
    default = ProviderApiModel.UNKNOWN,
)
