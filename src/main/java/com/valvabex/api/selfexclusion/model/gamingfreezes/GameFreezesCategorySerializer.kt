/*
 * Serializes GamingFreezesValueApiModel by delegating every KSerializer call to an
 * EnumDefaultSerializer built from all its entries.
 */
package com.valvabex.api.selfexclusion.model.gamingfreezes

import com.valvabex.api.core.serializer.EnumDefaultSerializer
import kotlinx.serialization.KSerializer

/**
 * UNKNOWN is handed over as the default value.
 */
object GameFreezesCategorySerializer : KSerializer<GamingFreezesValueApiModel> by EnumDefaultSerializer(
    GamingFreezesValueApiModel.entries,
    GamingFreezesValueApiModel.UNKNOWN,
)
