/*
 * Supplies the app-wide Json singleton to Hilt, built from every SerializersModule bound into the
 * set. This module adds one of those modules, which registers BigDecimalSerializer as a contextual
 * serializer.
 */
package com.valvabex.core.storage

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.ElementsIntoSet
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.contextual

@Module
@InstallIn(SingletonComponent::class)
class CoreSerializationModule {

    @Provides
    @Singleton
    fun provideJson(serializersModules: Set<@JvmSuppressWildcards SerializersModule>): Json = createJson(serializersModules)

    @Provides
    @ElementsIntoSet
    @Singleton
    @JvmName("providesCoreSerializersModules\$storage_release")
    internal fun providesCoreSerializersModules(): Set<SerializersModule> {
        return setOf(SerializersModule {
            // As a contextual serializer it is found through the module instead of being attached
            // to BigDecimal itself.
            contextual(BigDecimalSerializer)
        })
    }
}
