/*
 * Loads the player's gaming history page by page for Android Paging, asking GamingHistoryApi for
 * one numbered page at a time and turning the API items into data-layer GamingHistoryItem values.
 * load chooses the page, turns the product group into the API filter, calls the API and maps the
 * items through toGamingHistoryItems, which uses toBetEvents and formatCreatedAt for nested events
 * and timestamps. Page keys are 1-based integers, and getRefreshKey works out which of them to
 * reload from the page nearest the user's position. Failure statuses and exceptions thrown by the
 * API call are returned as LoadResult.Error instead of being thrown.
 */
package com.valvabex.data.gaminghistory

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.valvabex.api.gaminghistory.GamingHistoryApi
import com.valvabex.api.gaminghistory.model.GamingHistoryBetEventApiModel
import com.valvabex.api.gaminghistory.model.GamingHistoryItemApiModel
import com.valvabex.api.gaminghistory.model.GamingHistoryStatusApiModel
import com.valvabex.api.gaminghistory.model.ProductGroupApiModel
import com.valvabex.core.format.datetime.PafDateTimeFormat
import com.valvabex.core.format.datetime.pafFormat
import com.valvabex.data.gaminghistory.model.GamingHistoryBetEvent
import com.valvabex.data.gaminghistory.model.GamingHistoryItem
import com.valvabex.data.gaminghistory.model.ProductGroup
import kotlinx.datetime.Instant

/**
 * Each instance is tied to one product group for its whole life, so showing another filter needs a
 * new source from the factory.
 */
class GamingHistoryPaginationSourceImpl(
    private val gamingHistoryApi: GamingHistoryApi,
    private val productGroup: ProductGroup,
) : PagingSource<Int, GamingHistoryItem>() {

    /**
     * Returns the page key nearest the anchor, or null when there is no anchor or no loaded page
     * near it, in which case load starts again at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, GamingHistoryItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val nearestPage = state.closestPageToPosition(anchorPosition)
            // Example: a closest page with prevKey 2 was page 3, so 3 is reloaded; the first page
            // has prevKey null, so its nextKey 2 minus 1 gives 1.
            nearestPage?.prevKey?.plus(1) ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    /**
     * Copies each field one-to-one, except createdAt, which becomes a formatted string.
     */
    private fun GamingHistoryBetEventApiModel.toDataModel(): GamingHistoryBetEvent {
        return GamingHistoryBetEvent(
            eventId = eventId,
            createdAt = createdAt.formatCreatedAt(),
            amount = amount,
            monetaryTypeLabel = monetaryTypeLabel,
            transactionTypeLabel = transactionTypeLabel,
        )
    }

    /**
     * A null instant stays null; any other instant is formatted with the ShortDateTime pattern.
     */
    private fun Instant?.formatCreatedAt(): String? {
        return this?.pafFormat(PafDateTimeFormat.ShortDateTime)
    }

    /**
     * Keeps the order of the API list and returns an empty list for an empty input.
     */
    private fun List<GamingHistoryBetEventApiModel>.toBetEvents(): List<GamingHistoryBetEvent> {
        return map { it.toDataModel() }
    }

    /**
     * Converts each API item to the data subtype of the same name, carrying only the fields that
     * subtype has; the output keeps the input order and length.
     */
    private fun List<GamingHistoryItemApiModel>.toGamingHistoryItems() = map { 
        // The when is the lambda's value, so it must cover every API subtype; Unknown,
        // SportsTransaction and CasinoTransaction all become GamingHistoryItem.Unknown with only
        // id, time and bet events.
        when(it) {
            is GamingHistoryItemApiModel.Adjustment -> GamingHistoryItem.Adjustment(
                eventId = it.eventId,
                createdAt = it.createdAt.formatCreatedAt(),
                betEvents = it.betEvents.toBetEvents(),
                incomingLabel = it.incomingLabel,
                incomingAmount = it.incomingAmount,
            )
            is GamingHistoryItemApiModel.Bet -> GamingHistoryItem.Bet(
                eventId = it.eventId,
                createdAt = it.createdAt.formatCreatedAt(),
                betEvents = it.betEvents.toBetEvents(),
                productName = it.productName,
                outgoingLabel = it.outgoingLabel,
                outgoingAmount = it.outgoingAmount,
                incomingLabel = it.incomingLabel,
                incomingAmount = it.incomingAmount,
            )
            is GamingHistoryItemApiModel.BettingBet -> GamingHistoryItem.BettingBet(
                eventId = it.eventId,
                createdAt = it.createdAt.formatCreatedAt(),
                betEvents = it.betEvents.toBetEvents(),
                productName = it.productName,
                outgoingLabel = it.outgoingLabel,
                outgoingAmount = it.outgoingAmount,
                incomingLabel = it.incomingLabel,
                incomingAmount = it.incomingAmount,
                betId = it.betId,
            )
            is GamingHistoryItemApiModel.Campaign -> GamingHistoryItem.Campaign(
                eventId = it.eventId,
                createdAt = it.createdAt.formatCreatedAt(),
                betEvents = it.betEvents.toBetEvents(),
                incomingLabel = it.incomingLabel,
                incomingAmount = it.incomingAmount,
            )
            is GamingHistoryItemApiModel.Cashback -> GamingHistoryItem.Cashback(
                eventId = it.eventId,
                createdAt = it.createdAt.formatCreatedAt(),
                betEvents = it.betEvents.toBetEvents(),
                productName = it.productName,
                incomingLabel = it.incomingLabel,
                incomingAmount = it.incomingAmount,
            )
            is GamingHistoryItemApiModel.BettingCashOut -> GamingHistoryItem.BettingCashOut(
                eventId = it.eventId,
                createdAt = it.createdAt.formatCreatedAt(),
                betEvents = it.betEvents.toBetEvents(),
                productName = it.productName,
                outgoingLabel = it.outgoingLabel,
                outgoingAmount = it.outgoingAmount,
                incomingLabel = it.incomingLabel,
                incomingAmount = it.incomingAmount,
                betId = it.betId,
            )
            is GamingHistoryItemApiModel.PokerPayout -> GamingHistoryItem.PokerPayout(
                eventId = it.eventId,
                createdAt = it.createdAt.formatCreatedAt(),
                betEvents = it.betEvents.toBetEvents(),
                productName = it.productName,
                incomingLabel = it.incomingLabel,
                incomingAmount = it.incomingAmount,
            )
            is GamingHistoryItemApiModel.PokerTransfer -> GamingHistoryItem.PokerTransfer(
                eventId = it.eventId,
                createdAt = it.createdAt.formatCreatedAt(),
                betEvents = it.betEvents.toBetEvents(),
                productName = it.productName,
                outgoingLabel = it.outgoingLabel,
                outgoingAmount = it.outgoingAmount,
                incomingLabel = it.incomingLabel,
                incomingAmount = it.incomingAmount,
            )
            is GamingHistoryItemApiModel.Refund -> GamingHistoryItem.Refund(
                eventId = it.eventId,
                createdAt = it.createdAt.formatCreatedAt(),
                betEvents = it.betEvents.toBetEvents(),
                productName = it.productName,
                outgoingLabel = it.outgoingLabel,
                outgoingAmount = it.outgoingAmount,
                incomingLabel = it.incomingLabel,
                incomingAmount = it.incomingAmount,
            )
            is GamingHistoryItemApiModel.Tournament -> GamingHistoryItem.Tournament(
                eventId = it.eventId,
                createdAt = it.createdAt.formatCreatedAt(),
                betEvents = it.betEvents.toBetEvents(),
                productName = it.productName,
                incomingLabel = it.incomingLabel,
                incomingAmount = it.incomingAmount,
            )
            is GamingHistoryItemApiModel.VirtualItem -> GamingHistoryItem.VirtualItem(
                eventId = it.eventId,
                createdAt = it.createdAt.formatCreatedAt(),
                betEvents = it.betEvents.toBetEvents(),
                productName = it.productName,
                incomingLabel = it.incomingLabel,
                incomingAmount = it.incomingAmount,
            )
            is GamingHistoryItemApiModel.Unknown,
            is GamingHistoryItemApiModel.SportsTransaction,
            is GamingHistoryItemApiModel.CasinoTransaction -> GamingHistoryItem.Unknown(
                eventId = it.eventId,
                createdAt = it.createdAt.formatCreatedAt(),
                betEvents = it.betEvents.toBetEvents(),
            )
        }
    }

    /**
     * Fetches one page, maps it and sets the neighbouring keys, so that Paging can go on loading
     * forwards or backwards from it.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GamingHistoryItem> {
        // The initial load, or a refresh with no key, has a null key and starts at page 1.
        val page = params.key ?: 1

        // ALL sends no filter (null); any other group is looked up with valueOf, which needs a
        // ProductGroupApiModel constant of the same name or throws IllegalArgumentException.
        val productGroupApiModel = when(productGroup) {
            ProductGroup.ALL -> null
            else -> ProductGroupApiModel.valueOf(productGroup.name)
        }

        return try {
            // Sends the 1-based page number, the page size Paging asked for and the optional
            // filter.
            val result = gamingHistoryApi.getGamingHistory(page, params.loadSize, productGroupApiModel)

            when (result) {
                is GamingHistoryStatusApiModel.Success -> {
                    // Example: page 1 with hasNextPage true gives prevKey null and nextKey 2; page
                    // 3 with hasNextPage false gives prevKey 2 and nextKey null, which stops
                    // further appends.
                    LoadResult.Page(
                        data = result.items.toGamingHistoryItems(),
                        prevKey = if (page == 1) null else page - 1,
                        nextKey = if (result.hasNextPage) page + 1 else null
                    )
                }

                is GamingHistoryStatusApiModel.BadRequest,
                is GamingHistoryStatusApiModel.InternalServerError,
                is GamingHistoryStatusApiModel.Unauthorized,
                is GamingHistoryStatusApiModel.Unknown -> {
                    // All four failure statuses end in the same generic error, so the caller
                    // cannot tell them apart.
                    LoadResult.Error(Exception("Failed to load data"))
                }
            }
        } catch (exception: Exception) {
            // Exceptions thrown by the API call are turned into an error result, which Paging
            // reports as a load error.
            LoadResult.Error(exception)
        }
    }
}
