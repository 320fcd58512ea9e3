/*
 * Describes hero blocks decoded from JSON, where the "type" field's value picks the subclass: a
 * logo image, markdown text, or a button with a target.
 */
package com.valvabex.data.page.model

import com.valvabex.core.id.PafMarkdown
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("type")
sealed class HeroBlockApiModel {

    @Serializable
    @SerialName("HERO_LOGO_BLOCK")
    data class Logo(
        val logo: ImageApiModel,
    ) : HeroBlockApiModel()

    @Serializable
    @SerialName("HERO_RICH_TEXT_BLOCK")
    data class RichText(
        val text: PafMarkdown,
    ) : HeroBlockApiModel()

    @Serializable
    @SerialName("HERO_BUTTON_BLOCK")
    data class Button(
        val text: String,
        val target: HeroButtonTargetApiModel,
    ) : HeroBlockApiModel()

    /**
     * With no SerialName, this object's discriminator value is its fully qualified class name.
     */
    @Serializable
    data object Unknown : HeroBlockApiModel()
}
