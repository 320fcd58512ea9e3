/*
 * Serializes DeviceRegisterErrorCodeApiModel by handing every call to an EnumDefaultSerializer
 * that is built from the enum's entries, with UNKNOWN passed as its default value.
 */
package com.valvabex.api.authentication.model.login.biometric

import com.valvabex.api.core.serializer.EnumDefaultSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object DeviceRegisterErrorCodeSerializer : KSerializer<DeviceRegisterErrorCodeApiModel> {
    private val delegate = EnumDefaultSerializer(
        DeviceRegisterErrorCodeApiModel.entries,
        DeviceRegisterErrorCodeApiModel.UNKNOWN
    )

    override fun deserialize(decoder: Decoder): DeviceRegisterErrorCodeApiModel {
        return delegate.deserialize(decoder)
    }

    /**
     * The descriptor is taken from the delegate, so the declared serial form matches what the
     * delegate reads and writes.
     */
    override val descriptor: SerialDescriptor
        get() = delegate.descriptor

    override fun serialize(encoder: Encoder, value: DeviceRegisterErrorCodeApiModel) {
        delegate.serialize(encoder = encoder, value = value)
    }
}
