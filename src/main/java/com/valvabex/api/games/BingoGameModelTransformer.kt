/*
 * Turns a bingo game API model into the data-layer BingoGame by copying its plain fields and
 * mapping each API jackpot to a BingoJackpot with the same id and amount. The thumbnail is not
 * resolved here. It becomes a function of ThumbnailResize, and each call passes the API thumbnail
 * URL and that resize to cloudflareImageUrlTransformer.resizedImage. The resulting URL is then
 * wrapped in a Coil-backed image resource.
 */
package com.valvabex.api.games

import android.graphics.Color
import android.graphics.drawable.ColorDrawable

import com.valvabex.api.core.CoilImageRequestBuilder
import com.valvabex.api.core.cloudflare.CloudflareImageUrlTransformer
import com.valvabex.api.core.cloudflare.ThumbnailResize
import com.valvabex.api.games.model.BingoGameApiModel
import com.valvabex.data.games.model.BingoGame
import com.valvabex.data.games.model.BingoJackpot
import com.valvabex.ui.core.pafImageOf

class BingoGameModelTransformer(
    private val cloudflareImageUrlTransformer: CloudflareImageUrlTransformer,
    private val coilImageRequestBuilder: CoilImageRequestBuilder,
) {
    /**
     * Builds a Coil request for the URL with a white ColorDrawable as the placeholder, so a plain
     * white area shows until the image loads.
     */
    private fun createImageSource(url: String) = pafImageOf(
        coilImageRequestBuilder.create(url)
            .placeholder(ColorDrawable(Color.WHITE))
            .build(),
    )

    /**
     * The thumbnail lambda keeps a reference to bingoGameApi and this transformer, and it does no
     * work until the UI asks for a size. Each size requested produces its own URL and image
     * request.
     */
    fun createModel(
        bingoGameApi: BingoGameApiModel,
    ) = BingoGame(
        slug = bingoGameApi.slug,
        startTime = bingoGameApi.startTime,
        participants = bingoGameApi.participants,
        jackpots = bingoGameApi.jackpots.map { jackpot ->
            BingoJackpot(
                id = jackpot.id,
                amount = jackpot.amount,
            )
        },
        ballCount = bingoGameApi.ballCount,
        cardCost = bingoGameApi.cardCost,
        variantIcon = bingoGameApi.variantIcon,
        variantText = bingoGameApi.variantText,
        thumbnail = { thumbnailResize ->
            createModelImageResource(
                transformer = this,
                model = bingoGameApi,
                resize = thumbnailResize,
            )
        },
    )

    private companion object {
        // Companion code has no outer instance, so the transformer is passed in explicitly to
        // reach its private createImageSource and cloudflareImageUrlTransformer.
        private fun createModelImageResource(
            transformer: BingoGameModelTransformer,
            model: BingoGameApiModel,
            resize: ThumbnailResize,
        ) = transformer.createImageSource(
            url = transformer.cloudflareImageUrlTransformer.resizedImage(
                model.thumbnail,
                resize,
            ),
        )
    }
}
