/*
 * Serializes action statuses by passing every call to one EnumDefaultSerializer built from all
 * enum entries, with UNKNOWN as the fallback, so the descriptor, decoding and encoding share that
 * single instance.
 */
package com.valvabex.api.identification.model.status

import com.valvabex.api.core.serializer.EnumDefaultSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object IdentificationStatusApiModelActionStatusSerializer :
    KSerializer<IdentificationStatusApiModelActionStatus> {

    // Unknown values decode to UNKNOWN
    private val delegate = EnumDefaultSerializer(
        IdentificationStatusApiModelActionStatus.entries,
        IdentificationStatusApiModelActionStatus.UNKNOWN
    )

    /**
     * Exposes the delegate's descriptor, so the format sees the same shape that the delegate reads
     * and writes.
     */
    override val descriptor: SerialDescriptor
        get() = delegate.descriptor

    override fun deserialize(decoder: Decoder): IdentificationStatusApiModelActionStatus {
        return delegate.deserialize(decoder)
    }

    override fun serialize(encoder: Encoder, value: IdentificationStatusApiModelActionStatus) {
        delegate.serialize(encoder, value)
    }

}
