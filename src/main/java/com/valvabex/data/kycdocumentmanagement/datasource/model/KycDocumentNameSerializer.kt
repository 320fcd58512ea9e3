/*
 * Binds EnumDefaultSerializer to KycDocumentNameApiModel so the enum's annotation can name a
 * single object. Decoding, encoding and the descriptor are all forwarded to one shared delegate.
 */
package com.valvabex.data.kycdocumentmanagement.datasource.model

import com.valvabex.api.core.serializer.EnumDefaultSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object KycDocumentNameSerializer : KSerializer<KycDocumentNameApiModel> {

    /**
     * Built once from every enum entry, with UNKNOWN passed as the default value.
     */
    private val delegate = EnumDefaultSerializer(
        enumValues = KycDocumentNameApiModel.entries,
        default = KycDocumentNameApiModel.UNKNOWN
    )


    override fun deserialize(decoder: Decoder): KycDocumentNameApiModel = delegate.deserialize(decoder)

    override fun serialize(
        encoder: Encoder,
        value: KycDocumentNameApiModel
    ) = delegate.serialize(encoder, value)

    /**
     * Taken from the delegate so the descriptor matches what deserialize and serialize use.
     */
    override val descriptor get() = delegate.descriptor
}
