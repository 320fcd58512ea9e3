/*
 * Adapts the status enum to kotlinx serialization by forwarding every call to one shared
 * EnumDefaultSerializer, built from the enum's entries and its UNKNOWN fallback.
 */
package com.valvabex.api.limits.model.deposit

import com.valvabex.api.core.serializer.EnumDefaultSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// Unrecognised values decode to UNKNOWN.
internal object DepositQueuedPendingStatusSerializer : KSerializer<DepositQueuedPendingStatusApiModel> {
    /**
     * Created once with the object, so every encode and decode reuses the same entry list and
     * default.
     */
    private val delegate = EnumDefaultSerializer(
        DepositQueuedPendingStatusApiModel.entries,
        DepositQueuedPendingStatusApiModel.UNKNOWN,
    )
    /**
     * Uses the delegate's descriptor, so the declared schema matches what the delegate actually
     * reads and writes.
     */
    override val descriptor: SerialDescriptor
        get() = delegate.descriptor
    override fun serialize(encoder: Encoder, value: DepositQueuedPendingStatusApiModel) =
        delegate.serialize(encoder, value)
    override fun deserialize(decoder: Decoder): DepositQueuedPendingStatusApiModel =
        delegate.deserialize(decoder)
}
