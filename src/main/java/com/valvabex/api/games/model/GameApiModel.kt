/*
 * Serializable data class describing one game, with nested jackpot, image and launch-target
 * models.
 */
package com.valvabex.api.games.model

import com.valvabex.core.id.GameSlug
import kotlinx.serialization.Serializable

/**
 * Only jackpot may be null; the other properties have no defaults, so decoding requires them.
 */
@Serializable
data class GameApiModel(
    val slug: GameSlug,
    val name: String,
    val category: String,
    val status: String,
    val supplier: String,
    val jackpot: JackpotApiModel?,
    val new: Boolean,
    val images: ImagesApiModel,
    val launchTarget: LaunchTargetApiModel,
)
