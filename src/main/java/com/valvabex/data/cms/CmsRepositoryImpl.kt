/*
 * Fetches CMS footer and splash screen data and converts it into app display models. The footer
 * path turns each API block into a text or image block, drops unknown types, then appends one
 * links block. The splash path reads stored settings, picks the screen type from the first-login
 * flag, and fills missing fields with defaults.
 */
package com.valvabex.data.cms

import com.valvabex.api.cms.CmsApi
import com.valvabex.api.cms.model.CmsFooterImageBlockApiModel
import com.valvabex.api.cms.model.CmsRichTextBlockApiModel
import com.valvabex.api.cms.model.CmsSplashScreenTypeApiModel
import com.valvabex.api.cms.model.CmsUnknownBlockApiModel
import com.valvabex.api.core.CoilImageRequestBuilder
import com.valvabex.core.storage.PafSettingsStorage
import com.valvabex.data.cms.model.CmsFooter
import com.valvabex.data.cms.model.CmsFooterBlock
import com.valvabex.data.cms.model.CmsFooterImage
import com.valvabex.data.cms.model.CmsFooterLinkItem
import com.valvabex.data.cms.model.CmsSplashScreen
import com.valvabex.ui.core.pafImageOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.first
import kotlin.time.Duration.Companion.seconds

class CmsRepositoryImpl(
    private val cmsApi: CmsApi,
    private val settingsStorage: PafSettingsStorage,
    private val coilImageRequestBuilder: CoilImageRequestBuilder,
): CmsRepository {

    /**
     * Builds one image request with crossfade on, then wraps it with pafImageOf to get the
     * resource stored in CmsFooterImage.
     */
    private fun createImageSource(url: String) = coilImageRequestBuilder
        .create(url)
        .crossfade(true)
        .crossfade(2.seconds.inWholeMilliseconds.toInt())
        .build()
        .let { pafImageOf(it) }

    override suspend fun footer(): CmsFooter {
        val footerApiModel = cmsApi.getFooter()
        return CmsFooter(
            rows = buildList {
                // Content blocks go first, in API order, so the links block added below always
                // ends the list, even when it has no links.
                addAll(
                    footerApiModel
                        .blocks
                        .mapNotNull { blockApiModel ->
                            when (blockApiModel) {
                                is CmsRichTextBlockApiModel -> {
                                    CmsFooterBlock.TextBlock(
                                        textLines = blockApiModel
                                            .content
                                            .map { it.text }
                                            .toPersistentList()
                                    )
                                }
                                is CmsFooterImageBlockApiModel -> {
                                    CmsFooterBlock.ImagesBlock(
                                        images = blockApiModel
                                            .images
                                            .map { imageItem ->
                                                CmsFooterImage(
                                                    linkUrl = imageItem.linkUrl.orEmpty(),
                                                    contentDescription = imageItem.name,
                                                    image = createImageSource(imageItem.image.url)
                                                )
                                            }
                                            .toPersistentList()
                                    )
                                }
                                is CmsUnknownBlockApiModel -> {
                                    // mapNotNull drops this null, so a footer made only of unknown
                                    // blocks yields just the links block.
                                    null
                                }
                            }
                        }
                )

                add(
                    element = CmsFooterBlock.LinksBlock(
                        links = footerApiModel
                            .links
                            .map {
                                CmsFooterLinkItem(
                                    webUrl = it.url,
                                    label = it.title
                                )
                            }
                                .toPersistentList()
                    )
                )
            }.toPersistentList()
        )
    }

    override suspend fun splashScreen(): CmsSplashScreen {
        // first() suspends until the settings flow emits once, takes that value and stops
        // collecting.
        val settings = settingsStorage.settings.first()

        val screen = cmsApi.getSplashScreen(
            type = if (settings.firstLogin) {
                CmsSplashScreenTypeApiModel.WELCOME
            } else {
                CmsSplashScreenTypeApiModel.LOGIN
            }
        )

        return CmsSplashScreen(
            imageUrl = screen.image?.url.orEmpty(),
            aspectRatio = screen.image?.aspectRatio ?: 1f,
            text = screen.text.orEmpty()
        )
    }
}
