/*
 * Describes one freeze option: a category value, serialized through GameFreezesCategorySerializer,
 * plus its label text.
 */
package com.valvabex.api.selfexclusion.model.gamingfreezes

import kotlinx.serialization.Serializable

@Serializable
data class GamingFreezesCategoryOptionApiModel(
    @Serializable(with = GameFreezesCategorySerializer::class) val value: GamingFreezesValueApiModel,
    val label: String,
)
