/*
 * Serializable pair of a raw value string and its label.
 */
package com.valvabex.api.selfexclusion.model.gamingfreezes

import kotlinx.serialization.Serializable

@Serializable
data class GamingFreezesOptionApiModel(
    val value: String,
    val label: String
)
