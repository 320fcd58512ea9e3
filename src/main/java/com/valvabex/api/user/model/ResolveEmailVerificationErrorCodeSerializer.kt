/*
 * Serializes ResolveVerificationErrorCodeApiModel by forwarding the descriptor, decoding and
 * encoding to one EnumDefaultSerializer. That serializer is built from the enum's entries, with
 * UNKNOWN given as the default entry.
 */
package com.valvabex.api.user.model

import com.valvabex.api.core.serializer.EnumDefaultSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ResolveEmailVerificationErrorCodeSerializer : KSerializer<ResolveVerificationErrorCodeApiModel> {

    /**
     * Built once when the object initialises and shared by every call.
     */
    private val delegate: KSerializer<ResolveVerificationErrorCodeApiModel> = EnumDefaultSerializer(
        ResolveVerificationErrorCodeApiModel.entries,
        ResolveVerificationErrorCodeApiModel.UNKNOWN
    )

    /**
     * A getter, so the descriptor is read from the delegate on each access.
     */
    override val descriptor: SerialDescriptor get() = delegate.descriptor

    override fun deserialize(decoder: Decoder): ResolveVerificationErrorCodeApiModel {
        return delegate.deserialize(decoder)
    }

    override fun serialize(encoder: Encoder, value: ResolveVerificationErrorCodeApiModel) {
        delegate.serialize(encoder, value)
    }
}
