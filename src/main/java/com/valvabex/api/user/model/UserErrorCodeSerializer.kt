/*
 * Encodes and decodes UserErrorCodeApiModel by handing each call to one EnumDefaultSerializer,
 * which is given every entry of the enum together with UNKNOWN.
 */
package com.valvabex.api.user.model

import com.valvabex.api.core.serializer.EnumDefaultSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object UserErrorCodeSerializer : KSerializer<UserErrorCodeApiModel> {
    private val delegate = EnumDefaultSerializer(
        UserErrorCodeApiModel.entries,
        UserErrorCodeApiModel.UNKNOWN,
    )

    override fun deserialize(decoder: Decoder): UserErrorCodeApiModel = delegate.deserialize(decoder)

    override fun serialize(encoder: Encoder, value: UserErrorCodeApiModel) = delegate.serialize(encoder, value)

    /**
     * Exposing the delegate's descriptor keeps the reported schema in line with what deserialize
     * and serialize do.
     */
    override val descriptor: SerialDescriptor
        get() = delegate.descriptor
}
