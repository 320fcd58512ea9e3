/*
 * Lets SignInErrorCodeApiModel name a serializer in its annotation while the shared enum
 * serializer does the work. The descriptor, serialize and deserialize calls all forward unchanged
 * to one private delegate, which is built once with this singleton.
 */
package com.valvabex.api.authentication.model.login

import com.valvabex.api.core.serializer.EnumDefaultSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object SignInErrorCodeSerializer : KSerializer<SignInErrorCodeApiModel> {

    /**
     * The delegate receives the full entry list and UNKNOWN as its default value.
     */
    private val delegate = EnumDefaultSerializer(
        enumValues = SignInErrorCodeApiModel.entries,
        default = SignInErrorCodeApiModel.UNKNOWN,
    )

    override val descriptor: SerialDescriptor
        get() = delegate.descriptor

    override fun serialize(encoder: Encoder, value: SignInErrorCodeApiModel) {
        return delegate.serialize(encoder, value)
    }

    override fun deserialize(decoder: Decoder): SignInErrorCodeApiModel {
        return delegate.deserialize(decoder)
    }
}
