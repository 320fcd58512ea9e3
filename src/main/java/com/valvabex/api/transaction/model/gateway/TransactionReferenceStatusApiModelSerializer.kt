/*
 * Lets kotlinx.serialization read and write TransactionReferenceStatusApiModel by forwarding
 * decoding, encoding and the descriptor to a single EnumDefaultSerializer, so all three agree on
 * one format.
 */
package com.valvabex.api.transaction.model.gateway

import com.valvabex.api.core.serializer.EnumDefaultSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object TransactionReferenceStatusApiModelSerializer : KSerializer<TransactionReferenceStatusApiModel> {
    /**
     * Built once, on first use of the object; the entries list includes UNKNOWN itself, and
     * UNKNOWN is also handed to the delegate as its default constant.
     */
    private val delegate = EnumDefaultSerializer(
        TransactionReferenceStatusApiModel.entries,
        TransactionReferenceStatusApiModel.UNKNOWN
    )

    override fun deserialize(
        decoder: Decoder
    ): TransactionReferenceStatusApiModel = delegate.deserialize(decoder)

    override fun serialize(
        encoder: Encoder,
        value: TransactionReferenceStatusApiModel
    ) = delegate.serialize(encoder, value)

    override val descriptor: SerialDescriptor
        get() = delegate.descriptor
}
