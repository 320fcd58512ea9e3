/*
 * Serializes an enum as a string, using each constant's @SerialName value or else its name. On
 * decoding, a string that matches no constant falls back to the given default constant. Two maps
 * built once at construction handle the conversion in each direction.
 */
package com.valvabex.api.core.serializer

import kotlin.enums.EnumEntries
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@OptIn(ExperimentalSerializationApi::class)
class EnumDefaultSerializer<T : Enum<T>>(enumValues: EnumEntries<T>, private val default: T) : KSerializer<T> {

    /**
     * Every instance uses this same serial name in its descriptor, whatever enum it handles.
     */
    private val className = EnumDefaultSerializer::class.qualifiedName!!
    private val lookup = enumValues.associateWith { it.serialName }
    /**
     * If two constants share a serial name, the later constant wins in this map.
     */
    private val revLookup = enumValues.associateBy { it.serialName }

    // Uses the @SerialName value of the enum constant if present, otherwise its name
    private val Enum<*>.serialName: String
        get() {
            // Enum constants are public static fields named after the constant, and the annotation
            // is read from there.
            val field = javaClass.getField(name)
            val annotation = field.getAnnotation(SerialName::class.java)
            return annotation?.value ?: name
        }

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(className, PrimitiveKind.STRING)

    /**
     * An unrecognised string decodes to default instead of throwing.
     */
    override fun deserialize(decoder: Decoder) =
        revLookup.getOrDefault(decoder.decodeString(), default)

    override fun serialize(encoder: Encoder, value: T) =
        encoder.encodeString(lookup.getValue(value))
}
