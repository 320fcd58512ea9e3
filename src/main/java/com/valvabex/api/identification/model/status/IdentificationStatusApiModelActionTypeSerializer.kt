/*
 * Serializes action types by forwarding each call to one EnumDefaultSerializer built from every
 * enum entry, with UNKNOWN as the fallback value.
 */
package com.valvabex.api.identification.model.status

import com.valvabex.api.core.serializer.EnumDefaultSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object IdentificationStatusApiModelActionTypeSerializer :
    KSerializer<IdentificationStatusApiModelActionType> {

    // Unknown values decode to UNKNOWN
    private val delegate = EnumDefaultSerializer(
        IdentificationStatusApiModelActionType.entries,
        IdentificationStatusApiModelActionType.UNKNOWN
    )

    override val descriptor: SerialDescriptor
        get() = delegate.descriptor

    /**
     * Decoding relies on the delegate's fallback, so a type this enum lacks yields UNKNOWN instead
     * of failing the whole action.
     */
    override fun deserialize(decoder: Decoder): IdentificationStatusApiModelActionType {
        return delegate.deserialize(decoder)
    }

    override fun serialize(encoder: Encoder, value: IdentificationStatusApiModelActionType) {
        delegate.serialize(encoder, value)
    }

}
