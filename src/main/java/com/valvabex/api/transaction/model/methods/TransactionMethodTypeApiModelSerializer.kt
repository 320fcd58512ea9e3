/*
 * Serializes TransactionMethodTypeApiModel by forwarding decode, encode and the descriptor to one
 * EnumDefaultSerializer, so the three operations share the same format.
 */
package com.valvabex.api.transaction.model.methods

import com.valvabex.api.core.serializer.EnumDefaultSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object TransactionMethodTypeApiModelSerializer : KSerializer<TransactionMethodTypeApiModel> {
    /**
     * Gets all seven constants, UNKNOWN included, from entries, and UNKNOWN again as the default;
     * the delegate is created once and reused.
     */
    private val delegate = EnumDefaultSerializer(
        TransactionMethodTypeApiModel.entries,
        TransactionMethodTypeApiModel.UNKNOWN
    )

    override fun deserialize(
        decoder: Decoder
    ): TransactionMethodTypeApiModel = delegate.deserialize(decoder)

    override fun serialize(
        encoder: Encoder,
        value: TransactionMethodTypeApiModel
    ) = delegate.serialize(encoder, value)

    override val descriptor: SerialDescriptor
        get() = delegate.descriptor
}
