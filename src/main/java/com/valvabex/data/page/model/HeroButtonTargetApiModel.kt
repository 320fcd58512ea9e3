/*
 * Describes a hero button's destination as a closed set of JSON shapes: the "type" field picks the
 * subclass, and the remaining fields fill its properties.
 */
package com.valvabex.data.page.model

import com.valvabex.core.id.GameSlug
import com.valvabex.core.id.PageSlug
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("type")
public sealed class HeroButtonTargetApiModel {
    @Serializable
    @SerialName("GAME")
    public data class Game(
        val slug: GameSlug,
    ) : HeroButtonTargetApiModel()

    @Serializable
    @SerialName("PAGE")
    public data class Page(
        val slug: PageSlug,
    ) : HeroButtonTargetApiModel()

    @Serializable
    @SerialName("BETTING")
    public data class Betting(
        val pageSlug: PageSlug,
        val fragment: String,
    ) : HeroButtonTargetApiModel()

    @Serializable
    @SerialName("DEPOSIT")
    public data object Deposit : HeroButtonTargetApiModel()

    @Serializable
    @SerialName("WITHDRAWAL")
    public data object Withdrawal : HeroButtonTargetApiModel()

    @Serializable
    public data object Unknown : HeroButtonTargetApiModel()
}
