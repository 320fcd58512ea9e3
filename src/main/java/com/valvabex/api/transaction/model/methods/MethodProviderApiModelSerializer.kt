/*
 * Serializes MethodProviderApiModel by handing both directions and the descriptor to a shared
 * EnumDefaultSerializer instance.
 */
package com.valvabex.api.transaction.model.methods

import com.valvabex.api.core.serializer.EnumDefaultSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object MethodProviderApiModelSerializer : KSerializer<MethodProviderApiModel> {
    /**
     * Because entries is read here, any constant added to the enum is given to the delegate
     * without changing this file.
     */
    private val delegate = EnumDefaultSerializer(
        MethodProviderApiModel.entries,
        MethodProviderApiModel.UNKNOWN
    )

    override fun deserialize(
        decoder: Decoder
    ): MethodProviderApiModel = delegate.deserialize(decoder)

    override fun serialize(
        encoder: Encoder,
        value: MethodProviderApiModel
    ) = delegate.serialize(encoder, value)

    /**
     * Reusing the delegate's descriptor keeps the declared schema matched to what deserialize and
     * serialize produce.
     */
    override val descriptor: SerialDescriptor
        get() = delegate.descriptor
}
