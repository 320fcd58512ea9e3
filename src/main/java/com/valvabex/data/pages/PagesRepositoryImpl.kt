/*
 * Converts page data fetched from PageDataSource into the app's menu and page models. getPageMenu
 * maps each top-level link and its nested links, turning their text into pafText values. getPage
 * maps a page's blocks through toPageGameList, which drops unknown block types. Hero blocks go
 * through two toDataModel overloads, where an unknown hero child or button target yields null. A
 * button whose target is unknown is dropped as a whole. Logos become images built with the
 * injected Coil request builder.
 */
package com.valvabex.data.pages

import com.valvabex.api.core.CoilImageRequestBuilder
import com.valvabex.core.id.PageSlug
import com.valvabex.data.page.PageDataSource
import com.valvabex.data.page.model.HeroBlockApiModel
import com.valvabex.data.page.model.HeroButtonTargetApiModel
import com.valvabex.data.page.model.PageBlockApiModel
import com.valvabex.data.pages.model.HeroBackground
import com.valvabex.data.pages.model.HeroBlock
import com.valvabex.data.pages.model.HeroPageTarget
import com.valvabex.data.pages.model.MenuPageItem
import com.valvabex.data.pages.model.Page
import com.valvabex.data.pages.model.PageBlock
import com.valvabex.data.pages.model.PageLink
import com.valvabex.data.pages.model.Provider
import com.valvabex.data.pages.model.SubMenuPageItem
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.core.pafTextOf

/**
 * Keeps no state besides its two collaborators, so each call fetches fresh data from pagesApi.
 */
internal class PagesRepositoryImpl(
    private val pagesApi: PageDataSource,
    private val coilImageRequestBuilder: CoilImageRequestBuilder,
) : PagesRepository {
    /**
     * Only two levels are mapped: each nested link becomes a SubMenuPageItem that carries no
     * children of its own.
     */
    override suspend fun getPageMenu(): List<MenuPageItem> {
        val pageMenu = pagesApi.getPageMenu()
        // Link order is kept, and an empty links list gives an empty menu. Exceptions from
        // pagesApi.getPageMenu reach the caller unchanged.
        return pageMenu.links.map { menuPageItemApi ->
            MenuPageItem(
                slug = menuPageItemApi.pageSlug,
                title = menuPageItemApi.text.pafTextOf(),
                icon = menuPageItemApi.icon,
                subPages = menuPageItemApi.links.map { subLinkApi ->
                    SubMenuPageItem(
                        slug = subLinkApi.pageSlug,
                        title = subLinkApi.text.pafTextOf(),
                        icon = subLinkApi.icon
                    )
                },
            )
        }
    }

    override suspend fun getPage(pageSlug: PageSlug): Page {
        // Exceptions from the data source propagate to the caller.
        val pageDataApi = pagesApi.getPage(pageSlug)
        // The result's slug is taken from the response rather than from the requested pageSlug.
        // mapNotNull drops blocks whose mapping returns null, so blocks [GridGameListBlock,
        // UnknownPageBlock, RichTextBlock] become [GridGameList, RichText].
        return Page(
            slug = PageSlug(pageDataApi.slug),
            blocks = pageDataApi.blocks.mapNotNull(::toPageGameList)
        )
    }

    /**
     * Despite its name, this handles every page block type. The eight game-list variants copy
     * title and gameListId into their matching PageBlock type, and null is returned only for
     * UnknownPageBlock.
     */
    private fun toPageGameList(apiModel: PageBlockApiModel): PageBlock? {
        // There is no else branch, so this when expression must cover every PageBlockApiModel
        // subtype. A provider is converted by enum constant name. If Provider lacks a constant
        // with that name (UNKNOWN included), valueOf throws IllegalArgumentException and the whole
        // getPage call fails.
        return when (apiModel) {
            is PageBlockApiModel.GridGameListBlock -> PageBlock.GridGameList(
                title = apiModel.title,
                gameListId = apiModel.gameListId
            )

            is PageBlockApiModel.NumberedGameListBlock -> PageBlock.NumberedGameList(
                title = apiModel.title,
                gameListId = apiModel.gameListId
            )

            is PageBlockApiModel.BillboardGameListBlock -> PageBlock.BillboardGameList(
                title = apiModel.title,
                gameListId = apiModel.gameListId
            )

            is PageBlockApiModel.MosaicGameListBlock -> PageBlock.MosaicGameList(
                title = apiModel.title,
                gameListId = apiModel.gameListId
            )

            is PageBlockApiModel.PosterGameListBlock -> PageBlock.PosterGameList(
                title = apiModel.title,
                gameListId = apiModel.gameListId
            )

            is PageBlockApiModel.HighlightGameListBlock -> PageBlock.HighlightGameList(
                title = apiModel.title,
                gameListId = apiModel.gameListId
            )

            is PageBlockApiModel.GameplayGameListBlock -> PageBlock.GameplayGameList(
                title = apiModel.title,
                gameListId = apiModel.gameListId
            )

            is PageBlockApiModel.MultiplayerBingoGameListBlock -> PageBlock.MultiplayerBingoGameList(
                title = apiModel.title,
                gameListId = apiModel.gameListId
            )

            is PageBlockApiModel.BettingClientBlock -> PageBlock.BettingClient(
                provider = Provider.valueOf(apiModel.provider.name)
            )

            is PageBlockApiModel.BasicHeroBlock -> PageBlock.BasicHero(
                background = apiModel.background?.let {
                    // A missing background gives null background. Hero child blocks that map
                    // to null are dropped.
                    HeroBackground(
                        url = it.url,
                        width = it.width,
                        height = it.height,
                        aspectRatio = it.aspectRatio,
                        videoUrl = it.videoUrl,
                    )
                },
                blocks = apiModel.blocks.mapNotNull(::toDataModel)
            )

            is PageBlockApiModel.RichTextBlock -> PageBlock.RichText(
                text = apiModel.text
            )

            is PageBlockApiModel.PageLinksBlock -> PageBlock.PageLinks(
                links = apiModel.links.map {
                    // slug receives the link's slug unchanged.
                    PageLink(
                        title = it.title,
                        slug = it.slug,
                    )
                }
            )

            is PageBlockApiModel.UnknownPageBlock -> null
        }
    }

    /**
     * For a Button, the elvis return exits this function, so a button with an unmapped target is
     * removed from the hero's blocks rather than kept without a target. For a Logo, an image
     * request is built from the logo url and wrapped by pafImageOf, and its size fields are
     * copied. Hero rich text is passed on as markdown.
     */
    private fun toDataModel(apiModel: HeroBlockApiModel): HeroBlock? {
        return when (apiModel) {
            is HeroBlockApiModel.Button -> HeroBlock.Button(
                text = apiModel.text,
                target = toDataModel(apiModel.target) ?: return null
            )

            is HeroBlockApiModel.Logo -> HeroBlock.Logo(
                image = pafImageOf(coilImageRequestBuilder.create(apiModel.logo.url).build()),
                width = apiModel.logo.width,
                height = apiModel.logo.height,
                aspectRatio = apiModel.logo.aspectRatio,
            )

            is HeroBlockApiModel.RichText -> HeroBlock.RichText(
                markdown = apiModel.text
            )

            is HeroBlockApiModel.Unknown -> null
        }
    }

    /**
     * Each known target maps to its counterpart. Deposit and Withdrawal carry no data. Unknown
     * yields null, which the Button branch above uses to drop the button.
     */
    private fun toDataModel(apiModel: HeroButtonTargetApiModel): HeroPageTarget? {
        return when (apiModel) {
            is HeroButtonTargetApiModel.Page -> HeroPageTarget.Page(apiModel.slug)

            is HeroButtonTargetApiModel.Deposit -> HeroPageTarget.Deposit

            is HeroButtonTargetApiModel.Withdrawal -> HeroPageTarget.Withdrawal

            is HeroButtonTargetApiModel.Betting -> HeroPageTarget.Betting(
                pageSlug = apiModel.pageSlug,
                fragment = apiModel.fragment
            )

            is HeroButtonTargetApiModel.Game -> HeroPageTarget.Game(apiModel.slug)

            is HeroButtonTargetApiModel.Unknown -> null
        }
    }
}
