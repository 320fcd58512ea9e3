/*
 * Registers how footer blocks are decoded polymorphically from JSON. Blocks whose "type" matches a
 * registered subclass decode as rich text or image models, and any other type decodes as the
 * unknown block model. The module is returned in a single-element set.
 */
package com.valvabex.api.cms

import com.valvabex.api.cms.model.CmsFooterBlockApiModel
import com.valvabex.api.cms.model.CmsFooterImageBlockApiModel
import com.valvabex.api.cms.model.CmsRichTextBlockApiModel
import com.valvabex.api.cms.model.CmsUnknownBlockApiModel
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

internal class ApiCmsComponentSerializers {

    @OptIn(ExperimentalSerializationApi::class)
    @JvmName("providesSerializersModules\$cms_release")
    internal fun providesSerializersModules(): Set<SerializersModule> =
        setOf(
            SerializersModule {
                // Each subclass is matched by its serial name against the block's "type"
                // discriminator declared on the base class.
                polymorphic(CmsFooterBlockApiModel::class) {
                    // Blocks with an unrecognised type fall back to the unknown block model
                    defaultDeserializer { CmsUnknownBlockApiModel.serializer() }

                    // A new block kind needs a subclass entry here, or it silently decodes as the
                    // unknown model.
                    subclass(CmsRichTextBlockApiModel::class, CmsRichTextBlockApiModel.serializer())
                    subclass(CmsFooterImageBlockApiModel::class, CmsFooterImageBlockApiModel.serializer())
                }
            }
        )
}
