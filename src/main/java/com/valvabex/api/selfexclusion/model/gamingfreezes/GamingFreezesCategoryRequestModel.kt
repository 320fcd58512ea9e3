/*
 * Serializable pairing of one category value with an option string.
 */
package com.valvabex.api.selfexclusion.model.gamingfreezes

import kotlinx.serialization.Serializable

@Serializable
data class GamingFreezesCategoryRequestModel(
    val value: GamingFreezesValueApiModel,
    val option: String
)
