/*
 * Serializes TransactionMethodGatewayApiModel by forwarding decode, encode and the descriptor to
 * one EnumDefaultSerializer built from the three constants, with UNKNOWN as the default.
 */
package com.valvabex.api.transaction.model.methods

import com.valvabex.api.core.serializer.EnumDefaultSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object TransactionMethodGatewayApiModelSerializer : KSerializer<TransactionMethodGatewayApiModel> {
    private val delegate = EnumDefaultSerializer(
        TransactionMethodGatewayApiModel.entries,
        TransactionMethodGatewayApiModel.UNKNOWN
    )

    override fun deserialize(
        decoder: Decoder
    ): TransactionMethodGatewayApiModel = delegate.deserialize(decoder)

    override fun serialize(
        encoder: Encoder,
        value: TransactionMethodGatewayApiModel
    ) = delegate.serialize(encoder, value)

    /**
     * Returning the delegate's descriptor keeps the schema consistent with the delegate's actual
     * encode and decode behaviour.
     */
    override val descriptor: SerialDescriptor
        get() = delegate.descriptor
}
