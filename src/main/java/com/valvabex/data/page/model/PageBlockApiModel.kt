/*
 * Describes the page blocks that arrive as JSON, as one sealed hierarchy that
 * kotlinx.serialization decodes polymorphically. The "type" field picks the subclass by matching
 * its SerialName, and that subclass's fields are then read from the same object.
 */
package com.valvabex.data.page.model

import com.valvabex.core.id.BingoGameListId
import com.valvabex.core.id.GameListId
import com.valvabex.core.id.PafMarkdown
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The discriminator key is "type" rather than the library's default key, so each block's JSON must
 * carry its tag under "type".
 */
@Serializable
@JsonClassDiscriminator("type")
sealed class PageBlockApiModel {
    /**
     * This object has no SerialName, so its tag is the default serial name, which is its fully
     * qualified class name.
     */
    @Serializable data object UnknownPageBlock : PageBlockApiModel()

    /**
     * background is nullable but has no default, so under default Json settings the key must be
     * present, even if it is null.
     */
    @Serializable @SerialName("BASIC_HERO_BLOCK")
    data class BasicHeroBlock(val background: HeroBackgroundApiModel?, val blocks: List<HeroBlockApiModel>) : PageBlockApiModel()
    /**
     * provider is read by ProviderSerializer rather than by the default serializer of
     * ProviderApiModel.
     */
    @Serializable @SerialName("BETTING_CLIENT_BLOCK")
    data class BettingClientBlock(@Serializable(with = ProviderSerializer::class) val provider: ProviderApiModel) : PageBlockApiModel()

    /**
     * For every game list block, title defaults to null when the key is absent, while gameListId
     * has no default and must be present.
     */
    @Serializable @SerialName("BILLBOARD_GAME_LIST_BLOCK")
    data class BillboardGameListBlock(val title: String? = null, val gameListId: GameListId) : PageBlockApiModel()
    @Serializable @SerialName("GAMEPLAY_GAME_LIST_BLOCK")
    data class GameplayGameListBlock(val title: String? = null, val gameListId: GameListId) : PageBlockApiModel()
    @Serializable @SerialName("GRID_GAME_LIST_BLOCK")
    data class GridGameListBlock(val title: String? = null, val gameListId: GameListId) : PageBlockApiModel()
    @Serializable @SerialName("HIGHLIGHT_GAME_LIST_BLOCK")
    data class HighlightGameListBlock(val title: String? = null, val gameListId: GameListId) : PageBlockApiModel()
    @Serializable @SerialName("MOSAIC_GAME_LIST_BLOCK")
    data class MosaicGameListBlock(val title: String? = null, val gameListId: GameListId) : PageBlockApiModel()
    /**
     * This block alone takes a BingoGameListId instead of a GameListId.
     */
    @Serializable @SerialName("MULTIPLAYER_BINGO_GAME_LIST_BLOCK")
    data class MultiplayerBingoGameListBlock(val title: String? = null, val gameListId: BingoGameListId) : PageBlockApiModel()
    @Serializable @SerialName("NUMBERED_GAME_LIST_BLOCK")
    data class NumberedGameListBlock(val title: String? = null, val gameListId: GameListId) : PageBlockApiModel()
    @Serializable @SerialName("POSTER_GAME_LIST_BLOCK")
    data class PosterGameListBlock(val title: String? = null, val gameListId: GameListId) : PageBlockApiModel()

    @Serializable @SerialName("RICH_TEXT_BLOCK")
    data class RichTextBlock(val text: PafMarkdown) : PageBlockApiModel()

    @Serializable @SerialName("PAGE_LINKS_BLOCK")
    data class PageLinksBlock(val links: List<PageLinkBlockLinkApiModel>) : PageBlockApiModel()
}
