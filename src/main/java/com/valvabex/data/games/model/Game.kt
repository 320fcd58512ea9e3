/*
 * Holds one game's listing and launch data as an immutable value; jackpot is the only field that
 * may be null.
 */
package com.valvabex.data.games.model

import com.valvabex.core.id.GameSlug

data class Game(
    val slug: GameSlug,
    val name: String,
    val category: String,
    val status: String,
    val thumbnail: Thumbnail,
    val ingame: Thumbnail,
    val background: String,
    val supplier: String,
    val new: Boolean,
    val jackpot: Jackpot?,
    val launchTarget: LaunchTarget
)
