/*
 * Builds one game tile. It picks the thumbnail or in-game artwork and requests it at the pixel
 * width the list constraint allows, cropped to the shape the constraint names. It then passes the
 * title, an optional "new" label and a formatted jackpot to GameCard. A click reports the whole
 * game back to the caller.
 */
package com.valvabex.feature.page.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity

import com.valvabex.api.core.cloudflare.ThumbnailResize
import com.valvabex.core.format.currency.pafFormatCurrency
import com.valvabex.data.games.model.Game
import com.valvabex.feature.page.R
import com.valvabex.ui.components.game.GameCard
import com.valvabex.ui.components.game.GameListConstraint
import com.valvabex.ui.components.game.rememberGameListConstraintsState
import com.valvabex.ui.core.emptyPafText
import com.valvabex.ui.core.pafTextOf

@Composable
fun GameCardItem(
    game: Game,
    onClick: (game: Game) -> Unit,
    gameListConstraint: GameListConstraint,
    gameImageSourceType: GameImageSourceType,
    modifier: Modifier = Modifier,
    showNew: Boolean = true,
) {
    val gameListConstraintState = rememberGameListConstraintsState(gameListConstraint)

    // The constraint width is in dp, so it is converted with the current density (160dp at density
    // 2.0 gives 320px) so the image is fetched at physical pixel size.
    val requestedImageSizePx = LocalDensity.current.run {
        gameListConstraintState.maxWidth.roundToPx()
    }

    val image = when (gameImageSourceType) {
        GameImageSourceType.THUMBNAIL -> game.thumbnail
        GameImageSourceType.INGAME -> game.ingame
    }

    // The constraint's subtype selects a portrait, landscape or square crop, and all three use the
    // same pixel width.
    val image2x = when (gameListConstraint) {
        is GameListConstraint.Portrait -> image.portrait(ThumbnailResize.ResizePixels(requestedImageSizePx))
        is GameListConstraint.Landscape -> image.landscape(ThumbnailResize.ResizePixels(requestedImageSizePx))
        is GameListConstraint.Square -> image.square(ThumbnailResize.ResizePixels(requestedImageSizePx))
    }

    val jackpotAmount = game.jackpot?.amount

    val title = pafTextOf(game.name)
    val subtitle = when {
        // The label appears only when the game is flagged new and the caller allows it; otherwise
        // the leading slot gets empty text.
        game.new && showNew -> pafTextOf(R.string.game_card_new)
        else -> emptyPafText()
    }
    // The jackpot amount is shown whenever a jackpot exists, independent of showNew.
    val description = if (jackpotAmount != null) {
        pafTextOf(jackpotAmount.pafFormatCurrency())
    } else {
        emptyPafText()
    }

    GameCard(
        modifier = modifier,
        title = title,
        image = image2x,
        onClick = { onClick(game) },
        constraint = gameListConstraintState,
        bottom = description,
        leading = subtitle,
    )
}

enum class GameImageSourceType {
    THUMBNAIL, INGAME
}
