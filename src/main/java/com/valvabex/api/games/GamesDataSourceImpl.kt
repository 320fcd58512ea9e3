/*
 * Serves game data by turning each call into a PafEndpoint request, sending it through the shared
 * MobileApiRequestBuilder and decoding the reply into the matching API model with Ktor. Each
 * method makes one suspend request and keeps no state between calls. The list, bingo, single-game
 * and search calls decode the body without checking the status, while the launch and summary calls
 * branch on the HTTP status and return fixed fallback models for unexpected ones.
 */
package com.valvabex.api.games

import com.valvabex.api.core.MobileApiRequestBuilder
import com.valvabex.api.core.PafEndpoint
import com.valvabex.api.games.datasource.GamesDataSource
import com.valvabex.api.games.model.BingoGameListApiModel
import com.valvabex.api.games.model.GameApiModel
import com.valvabex.api.games.model.GameLaunchApiModel
import com.valvabex.api.games.model.GameLaunchErrorCodeApiModel
import com.valvabex.api.games.model.GameListApiModel
import com.valvabex.api.games.model.GameSearchApiModel
import com.valvabex.api.games.model.GamesSummaryApiModel
import com.valvabex.core.id.BingoGameListId
import com.valvabex.core.id.GameListId
import com.valvabex.core.id.GameSlug
import io.ktor.client.call.body
import io.ktor.http.HttpStatusCode

class GamesDataSourceImpl(
    private val requestBuilder: MobileApiRequestBuilder
) : GamesDataSource {

    /**
     * The nullable tag and paging values go into the endpoint unchanged, so any defaults for a
     * null are left to PafEndpoint.GameList.
     */
    override suspend fun getGameList(
        gameListId: GameListId,
        tag: String?,
        pageNumber: Int?,
        pageSize: Int?
    ): GameListApiModel {
        val response = requestBuilder.get(
            PafEndpoint.GameList(
                gameListId,
                tag,
                pageNumber,
                pageSize
            )
        )
        // No status is checked first, so an error reply is decoded as GameListApiModel too, and
        // the decoding fails if its body does not fit.
        return response.body<GameListApiModel>()
    }

    /**
     * Paging is required here, and tag is never read, so two calls that differ only in tag send
     * the same request.
     */
    override suspend fun getBingoGameList(
        gameListId: BingoGameListId,
        tag: String?,
        pageNumber: Int,
        pageSize: Int
    ): BingoGameListApiModel {
        // The bingo endpoint takes no tag.
        val response = requestBuilder.get(
            PafEndpoint.BingoGameList(
                gameListId,
                pageNumber,
                pageSize
            )
        )
        return response.body<BingoGameListApiModel>()
    }

    override suspend fun getGame(gameSlug: GameSlug): GameApiModel {
        val response = requestBuilder.get(
            PafEndpoint.Game(gameSlug)
        )
        return response.body<GameApiModel>()
    }

    override suspend fun searchGames(
        query: String,
        categories: List<String>,
        suppliers: List<String>
    ): GameSearchApiModel {
        val response = requestBuilder.get(
            PafEndpoint.SearchGames(
                query,
                categories,
                suppliers
            )
        )
        return response.body<GameSearchApiModel>()
    }

    override suspend fun postGameLaunch(
        gameSlug: GameSlug
    ): GameLaunchApiModel {
        val response = requestBuilder.post(
            PafEndpoint.GameLaunch(gameSlug)
        )

        // A 200 decodes Success and a 403 decodes the server's Forbidden body. Any other status,
        // such as 500, skips the body and returns Forbidden with UNKNOWN, so callers get every
        // failure as Forbidden.
        return when (response.status) {
            HttpStatusCode.OK -> {
                response.body<GameLaunchApiModel.Success>()
            }

            HttpStatusCode.Forbidden -> {
                response.body<GameLaunchApiModel.Forbidden>()
            }

            else -> {
                GameLaunchApiModel.Forbidden(
                    GameLaunchErrorCodeApiModel.UNKNOWN,
                    "Unknown error"
                )
            }
        }
    }

    override suspend fun getGamesSummary(): GamesSummaryApiModel {
        val response = requestBuilder.get(
            PafEndpoint.GamesSummary
        )

        // Only 200 is decoded. Any other status, even another 2xx such as 204, returns Unknown
        // without reading the body.
        return when (response.status) {
            HttpStatusCode.OK -> {
                response.body<GamesSummaryApiModel.Success>()
            }
            else -> {
                GamesSummaryApiModel.Unknown
            }
        }
    }
}
