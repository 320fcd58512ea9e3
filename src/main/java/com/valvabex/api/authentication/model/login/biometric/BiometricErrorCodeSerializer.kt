/*
 * Serializes BiometricErrorCodeApiModel by forwarding every operation to one EnumDefaultSerializer
 * built from the enum's entries, so decoding, encoding and the descriptor all come from that
 * delegate.
 */
package com.valvabex.api.authentication.model.login.biometric

import com.valvabex.api.core.serializer.EnumDefaultSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object BiometricErrorCodeSerializer : KSerializer<BiometricErrorCodeApiModel> {
    // Unknown values fall back to UNKNOWN
    private val delegate = EnumDefaultSerializer(BiometricErrorCodeApiModel.entries, BiometricErrorCodeApiModel.UNKNOWN)

    override fun deserialize(decoder: Decoder): BiometricErrorCodeApiModel = delegate.deserialize(decoder)

    /**
     * The descriptor is read from the delegate on each access, so it matches what the delegate
     * reads and writes.
     */
    override val descriptor: SerialDescriptor
        get() = delegate.descriptor

    override fun serialize(encoder: Encoder, value: BiometricErrorCodeApiModel) = delegate.serialize(encoder, value)
}
