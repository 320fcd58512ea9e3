package com.valvabex.core.storage

import dagger.Provides
import dagger.multibindings.ElementsIntoSet
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.contextual

class CoreSerializationModule {

    @Provides
    @Singleton
    fun provideJson(serializersModules: Set<@JvmSuppressWildcards SerializersModule>): Json = createJson(serializersModules)

    @Provides
    @ElementsIntoSet
    @Singleton
    internal fun providesCoreSerializersModules(): Set<SerializersModule> {
        return setOf(SerializersModule {
            contextual(BigDecimalSerializer)
        })
    }
}
