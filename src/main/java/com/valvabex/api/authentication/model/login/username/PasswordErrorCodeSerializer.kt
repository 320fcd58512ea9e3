/*
 * Every call here passes straight through to one EnumDefaultSerializer built from all
 * PasswordErrorCodeApiModel entries, so behaviour comes entirely from that delegate.
 */
package com.valvabex.api.authentication.model.login.username

import com.valvabex.api.core.serializer.EnumDefaultSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// Unrecognised error codes are decoded as UNKNOWN.
object PasswordErrorCodeSerializer : KSerializer<PasswordErrorCodeApiModel> {

    /**
     * Built from the live entries list with UNKNOWN as the default, so a new enum constant is
     * picked up without touching this object.
     */
    private val delegate = EnumDefaultSerializer(
        PasswordErrorCodeApiModel.entries,
        PasswordErrorCodeApiModel.UNKNOWN
    )

    /**
     * Exposes the delegate's descriptor so the schema matches what it reads and writes.
     */
    override val descriptor: SerialDescriptor
        get() = delegate.descriptor

    override fun deserialize(decoder: Decoder): PasswordErrorCodeApiModel = delegate.deserialize(decoder)

    override fun serialize(encoder: Encoder, value: PasswordErrorCodeApiModel) = delegate.serialize(encoder, value)
}
