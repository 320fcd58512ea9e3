/*
 * Decodes a launch target from JSON, picking the variant by its "type" field: "GAME" for a plain
 * game, or "BETTING" carrying a fragment and page slug.
 */
package com.valvabex.api.games.model

import com.valvabex.core.id.PageSlug
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("type")
sealed interface LaunchTargetApiModel {

    @SerialName("GAME")
    @Serializable
    data object Game : LaunchTargetApiModel

    @SerialName("BETTING")
    @Serializable
    data class Betting(
        val fragment: String,
        val pageSlug: PageSlug,
    ) : LaunchTargetApiModel

    /**
     * Without a SerialName, this variant's "type" value is its default serial name.
     */
    @Serializable
    data object Unknown : LaunchTargetApiModel
}
