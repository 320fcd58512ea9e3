/*
 * Serializer that BankidErrorCodeApiModel's annotation names. Its descriptor, serialize and
 * deserialize all forward unchanged to one private delegate, which is built once with this
 * singleton.
 */
package com.valvabex.api.authentication.model.login.bankid

import com.valvabex.api.core.serializer.EnumDefaultSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object SignicatErrorCodeSerializer : KSerializer<BankidErrorCodeApiModel> {

    /**
     * The delegate receives all six entries and UNKNOWN as its default. Because entries is read
     * from the enum, a new code needs no edit here.
     */
    private val delegate = EnumDefaultSerializer(
        enumValues = BankidErrorCodeApiModel.entries,
        default = BankidErrorCodeApiModel.UNKNOWN,
    )

    override val descriptor: SerialDescriptor
        get() = delegate.descriptor

    override fun serialize(encoder: Encoder, value: BankidErrorCodeApiModel) {
        return delegate.serialize(encoder, value)
    }

    override fun deserialize(decoder: Decoder): BankidErrorCodeApiModel {
        return delegate.deserialize(decoder)
    }
}
