/*
 * Binds EnumDefaultSerializer to KycDocumentTypeApiModel so the enum's annotation can name one
 * object. Every call and the descriptor go to the same delegate.
 */
package com.valvabex.data.kycdocumentmanagement.datasource.model

import com.valvabex.api.core.serializer.EnumDefaultSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object KycDocumentTypeSerializer : KSerializer<KycDocumentTypeApiModel> {

    /**
     * Holds all enum entries and passes UNKNOWN as the default value.
     */
    private val delegate = EnumDefaultSerializer(
        enumValues = KycDocumentTypeApiModel.entries,
        default = KycDocumentTypeApiModel.UNKNOWN
    )

    override fun deserialize(decoder: Decoder) = delegate.deserialize(decoder)

    override fun serialize(encoder: Encoder, value: KycDocumentTypeApiModel) = delegate.serialize(encoder, value)

    /**
     * Read from the delegate on each access, so no separate descriptor is kept.
     */
    override val descriptor get() = delegate.descriptor
}
