/*
 * Serializable wrapper around a list of category entries; duplicates are allowed.
 */
package com.valvabex.api.selfexclusion.model.gamingfreezes

import kotlinx.serialization.Serializable

@Serializable
data class GamingFreezesRequestModel(
    val categories: List<GamingFreezesCategoryRequestModel>
)
