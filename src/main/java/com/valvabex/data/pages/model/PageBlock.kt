/*
 * Models the kinds of content block a page can be built from, as one closed set of immutable data
 * variants; seven game-list variants differ only in their type and share an optional title that
 * defaults to null plus a GameListId.
 */
package com.valvabex.data.pages.model

import com.valvabex.core.id.BingoGameListId
import com.valvabex.core.id.GameListId
import com.valvabex.core.id.PafMarkdown

/**
 * Being sealed, its variants are fixed at compile time, so a when over PageBlock can be
 * exhaustive, and each new variant must be handled there.
 */
public sealed interface PageBlock {
  public data class BasicHero(
    val background: HeroBackground?,
    val blocks: List<HeroBlock>,
  ) : PageBlock

  public data class PageLinks(
    val links: List<PageLink>,
  ) : PageBlock

  public data class RichText(
    val text: PafMarkdown,
  ) : PageBlock

  public data class BettingClient(
    val provider: Provider,
  ) : PageBlock

  /**
   * Unlike the other game lists, this one takes a BingoGameListId.
   */
  public data class MultiplayerBingoGameList(
    val title: String? = null,
    val gameListId: BingoGameListId,
  ) : PageBlock

  public data class BillboardGameList(
    val title: String? = null,
    val gameListId: GameListId,
  ) : PageBlock

  public data class GridGameList(
    val title: String? = null,
    val gameListId: GameListId,
  ) : PageBlock

  public data class PosterGameList(
    val title: String? = null,
    val gameListId: GameListId,
  ) : PageBlock

  public data class GameplayGameList(
    val title: String? = null,
    val gameListId: GameListId,
  ) : PageBlock

  public data class HighlightGameList(
    val title: String? = null,
    val gameListId: GameListId,
  ) : PageBlock

  public data class NumberedGameList(
    val title: String? = null,
    val gameListId: GameListId,
  ) : PageBlock

  public data class MosaicGameList(
    val title: String? = null,
    val gameListId: GameListId,
  ) : PageBlock
}
