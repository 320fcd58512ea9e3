/*
 * Supplies two kotlinx.serialization modules as a set: one that maps the kotlinx-datetime types to
 * ISO 8601 serializers and one that gives MaintenanceModeApiModel a fallback for unknown subtypes.
 */
package com.valvabex.api.core

import com.valvabex.api.core.model.MaintenanceModeApiModel
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.datetime.serializers.LocalDateIso8601Serializer
import kotlinx.datetime.serializers.LocalDateTimeIso8601Serializer
import kotlinx.datetime.serializers.LocalTimeIso8601Serializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

internal class ApiSerializerModule {

    fun providesDateTimeSerializerModules(): Set<SerializersModule> {
        val datetimeSerializerModule = SerializersModule {
            // Contextual registration only applies to properties marked @Contextual, which are
            // then read and written as ISO 8601 strings.
            contextual(LocalDateTime::class, LocalDateTimeIso8601Serializer)
            contextual(Instant::class, InstantIso8601Serializer)
            contextual(LocalDate::class, LocalDateIso8601Serializer)
            contextual(LocalTime::class, LocalTimeIso8601Serializer)
        }

        val polymorphicSerializerModule = SerializersModule {
            polymorphic(MaintenanceModeApiModel::class) {
                // An unknown or absent type discriminator decodes as MaintenanceModeApiModel.None
                // rather than throwing a SerializationException.
                defaultDeserializer {
                    MaintenanceModeApiModel.None.serializer()
                }
            }
        }

        return setOf(datetimeSerializerModule, polymorphicSerializerModule)
    }
}
