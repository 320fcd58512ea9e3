/*
 * Adapts the shared enum serializer for BankidPendingStatusApiModel, whose annotation points here.
 * Each override passes its call straight to one private delegate, which is created when this
 * singleton is first accessed.
 */
package com.valvabex.api.authentication.model.login.bankid

import com.valvabex.api.core.serializer.EnumDefaultSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object BankIdStatusDetailsSerializer : KSerializer<BankidPendingStatusApiModel> {

    /**
     * Entries are read from the enum itself, so a newly added status reaches the delegate without
     * any change here. UNKNOWN is passed as the default.
     */
    private val delegate = EnumDefaultSerializer(
        enumValues = BankidPendingStatusApiModel.entries,
        default = BankidPendingStatusApiModel.UNKNOWN,
    )

    override val descriptor: SerialDescriptor
        get() = delegate.descriptor

    override fun serialize(encoder: Encoder, value: BankidPendingStatusApiModel) {
        return delegate.serialize(encoder, value)
    }

    override fun deserialize(decoder: Decoder): BankidPendingStatusApiModel {
        return delegate.deserialize(decoder)
    }
}
