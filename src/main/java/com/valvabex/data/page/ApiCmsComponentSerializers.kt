/*
 * Supplies kotlinx.serialization modules that give three polymorphic CMS model hierarchies a
 * fallback. When JSON names a subtype with no registered serializer, decoding yields that
 * hierarchy's Unknown variant instead of failing.
 */
package com.valvabex.data.page

import com.valvabex.data.page.model.HeroBlockApiModel
import com.valvabex.data.page.model.HeroButtonTargetApiModel
import com.valvabex.data.page.model.PageBlockApiModel
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

class ApiCmsComponentSerializers {
    @JvmName("providesSerializersModules\$page_release")
    internal fun providesSerializersModules(): Set<SerializersModule> = serializerModules

    companion object {
        /**
         * This is a custom getter, so each access builds a new set of three fresh modules rather
         * than reusing one.
         */
        val serializerModules: Set<SerializersModule>
            get() = setOf(
                SerializersModule {
                    polymorphic(PageBlockApiModel::class) {
                        // This is used only when the type discriminator matches no registered
                        // subclass.
                        defaultDeserializer { PageBlockApiModel.UnknownPageBlock.serializer() }
                    }
                },
                SerializersModule {
                    polymorphic(HeroBlockApiModel::class) {
                        defaultDeserializer { HeroBlockApiModel.Unknown.serializer() }
                    }
                },
                SerializersModule {
                    polymorphic(HeroButtonTargetApiModel::class) {
                        defaultDeserializer { HeroButtonTargetApiModel.Unknown.serializer() }
                    }
                },
            )
    }
}
