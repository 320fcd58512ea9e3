/*
 * Converts a game API model into the data-layer Game, or into null when its launch target cannot
 * be mapped. Image fields become functions of ThumbnailResize. Each call builds a resized URL
 * through cloudflareImageUrlTransformer and wraps it in a Coil request with a white placeholder.
 * Missing orientation-specific images fall back step by step to the square thumbnail.
 */
package com.valvabex.api.games

import android.graphics.Color
import android.graphics.drawable.ColorDrawable

import com.valvabex.api.core.CoilImageRequestBuilder
import com.valvabex.api.core.cloudflare.CloudflareImageUrlTransformer
import com.valvabex.api.core.cloudflare.ThumbnailResize
import com.valvabex.api.games.model.GameApiModel
import com.valvabex.api.games.model.LaunchTargetApiModel
import com.valvabex.data.games.model.Game
import com.valvabex.data.games.model.Jackpot
import com.valvabex.data.games.model.LaunchTarget
import com.valvabex.data.games.model.Thumbnail
import com.valvabex.ui.core.PafImageResource
import com.valvabex.ui.core.pafImageOf

class GameModelTransformer(
    private val cloudflareImageUrlTransformer: CloudflareImageUrlTransformer,
    private val coilImageRequestBuilder: CoilImageRequestBuilder,
) {
    /**
     * Each call creates a fresh Coil request for the given URL, and a white ColorDrawable stays
     * visible until loading finishes.
     */
    private fun createImageSource(url: String): PafImageResource.CoilResource = pafImageOf(
        coilImageRequestBuilder.create(url)
            .placeholder(ColorDrawable(Color.WHITE))
            .build(),
    )

    /**
     * Returns null for Unknown, which is the fallback type the serializers module produces for
     * unrecognised launch targets. Betting keeps its fragment and pageSlug.
     */
    private fun toDataLaunchTarget(launchTarget: LaunchTargetApiModel) = when (launchTarget) {
        is LaunchTargetApiModel.Game -> LaunchTarget.Game
        is LaunchTargetApiModel.Betting -> LaunchTarget.Betting(launchTarget.fragment, launchTarget.pageSlug)
        is LaunchTargetApiModel.Unknown -> null
    }

    /**
     * A null launch target short-circuits the ?.let, so createModel returns null and callers
     * receive no Game for unmapped targets. thumbnailImageResolver resizes the square thumbnail
     * and serves as the shared fallback for the other variants.
     */
    fun createModel(gameApi: GameApiModel): Game? = toDataLaunchTarget(gameApi.launchTarget)?.let { launchTarget ->
        val thumbnailImageResolver = { thumbnailResize: ThumbnailResize ->
            cloudflareImageUrlTransformer.resizedImage(
                gameApi.images.thumbnail.square,
                thumbnailResize,
            )
        }
        // For the landscape and portrait thumbnails, a null URL becomes an empty string before
        // resizing. If the resized result is empty, the square thumbnail is used instead. The
        // ingame variants choose their source before resizing: the ingame orientation first, then
        // the thumbnail of the same orientation, then the square thumbnail. Their result is not
        // checked for emptiness afterwards. The background stays an unresized string and defaults
        // to empty. The jackpot is null when the API sends none.
        Game(
            slug = gameApi.slug,
            name = gameApi.name,
            category = gameApi.category,
            thumbnail = Thumbnail(
                square = { resize ->
                    createImageSource(thumbnailImageResolver(resize))
                },
                landscape = { resize ->
                    createImageSource(
                        cloudflareImageUrlTransformer.resizedImage(
                            gameApi.images.thumbnail.landscape ?: "",
                            resize,
                        ).ifEmpty { thumbnailImageResolver(resize) },
                    )
                },
                portrait = { resize ->
                    createImageSource(
                        cloudflareImageUrlTransformer.resizedImage(
                            gameApi.images.thumbnail.portrait ?: "",
                            resize,
                        ).ifEmpty { thumbnailImageResolver(resize) },
                    )
                },
            ),
            background = gameApi.images.background ?: "",
            ingame = Thumbnail(
                square = { resize -> createImageSource(thumbnailImageResolver(resize)) },
                landscape = { resize ->
                    createImageSource(
                        cloudflareImageUrlTransformer.resizedImage(
                            gameApi.images.ingame.landscape
                                ?: gameApi.images.thumbnail.landscape
                                ?: gameApi.images.thumbnail.square,
                            resize,
                        ),
                    )
                },
                portrait = { resize ->
                    createImageSource(
                        cloudflareImageUrlTransformer.resizedImage(
                            gameApi.images.ingame.portrait
                                ?: gameApi.images.thumbnail.portrait
                                ?: gameApi.images.thumbnail.square,
                            resize,
                        ),
                    )
                },
            ),
            status = gameApi.status,
            supplier = gameApi.supplier,
            new = gameApi.new,
            launchTarget = launchTarget,
            jackpot = gameApi.jackpot?.let { jackpot ->
                Jackpot(amount = jackpot.amount)
            },
        )
    }
}
