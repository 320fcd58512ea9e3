/*
 * Encodes and decodes SetLimitsBodyApiModel by hand as a structure with three amount keys. The
 * descriptor's element order sets the indices 0, 1 and 2, and both deserialize and serialize
 * hardcode those indices. Decoding reads keys in whatever order they arrive and leaves any missing
 * amount null. Encoding writes all three keys every time. The BigDecimal values themselves are
 * resolved through the encoder's or decoder's serializers module.
 */
package com.valvabex.api.limits.model

import com.valvabex.core.storage.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

internal object SetLimitsBodyApiModelSerializer : KSerializer<SetLimitsBodyApiModel> {

    /**
     * The descriptor's serial name; qualifiedName is null only for local or anonymous classes, so
     * the !! holds for this named object.
     */
    private val className = SetLimitsBodyApiModelSerializer::class.qualifiedName!!

    /**
     * The order here fixes the indices: daily_amount is 0, weekly_amount is 1 and monthly_amount
     * is 2.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(className) {
        element("daily_amount", BigDecimalSerializer.descriptor)
        element("weekly_amount", BigDecimalSerializer.descriptor)
        element("monthly_amount", BigDecimalSerializer.descriptor)
    }

    override fun deserialize(decoder: Decoder): SetLimitsBodyApiModel =
        decoder.decodeStructure(descriptor) {
            // A key absent from the input keeps its null, so input with only weekly_amount yields
            // (null, weekly, null); if a key repeats, the last value wins.
            var daily: BigDecimal? = null
            var weekly: BigDecimal? = null
            var monthly: BigDecimal? = null

            while (true) {
                // Indices come back in input order, not declaration order, so the loop handles any
                // key order until DECODE_DONE.
                when (val i = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> daily = deserializeField(decoder, i)
                    1 -> weekly = deserializeField(decoder, i)
                    2 -> monthly = deserializeField(decoder, i)
                    else -> error("Unexpected index: $i")
                }
            }

            SetLimitsBodyApiModel(
                dailyAmount = daily,
                weeklyAmount = weekly,
                monthlyAmount = monthly,
            )
        }

    /**
     * Fields are written in index order whatever their values.
     */
    override fun serialize(encoder: Encoder, value: SetLimitsBodyApiModel) {
        encoder.encodeStructure(descriptor) {
            serializeField(encoder, 0, value.dailyAmount)
            serializeField(encoder, 1, value.weeklyAmount)
            serializeField(encoder, 2, value.monthlyAmount)
        }
    }

    /**
     * Decodes the element at index, accepting an explicit null, with the BigDecimal serializer
     * looked up from the decoder's serializers module.
     */
    private fun CompositeDecoder.deserializeField(decoder: Decoder, index: Int): BigDecimal? =
        decodeNullableSerializableElement(descriptor, index, decoder.serializersModule.serializer<BigDecimal>())

    // Null values are written explicitly so the key is still present in the output
    private fun CompositeEncoder.serializeField(encoder: Encoder, index: Int, value: BigDecimal?) =
        when (value) {
            null -> encodeInlineElement(descriptor, index).encodeNull()
            else -> encodeSerializableElement(descriptor, index, encoder.serializersModule.serializer<BigDecimal?>(), value)
        }
}
