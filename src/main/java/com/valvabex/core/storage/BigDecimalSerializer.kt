/*
 * Maps BigDecimal to text. When the encoder is JSON it writes a bare number, and otherwise it
 * writes a string; decoding reads a string and parses it.
 */
package com.valvabex.core.storage

import java.math.BigDecimal
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonUnquotedLiteral

object BigDecimalSerializer : KSerializer<BigDecimal> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("BigDecimal", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): BigDecimal {
        return BigDecimal(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: BigDecimal) {
        // toPlainString drops exponent notation, so 1E+3 is written as 1000.
        val plainString = value.toPlainString()
        if (encoder is JsonEncoder) {
            // JsonUnquotedLiteral writes the digits without quotes and never passes them through a
            // Double, so every digit is kept.
            encoder.encodeJsonElement(JsonUnquotedLiteral(plainString))
        } else {
            encoder.encodeString(plainString)
        }
    }
}
