/*
 * Implements the history calls by issuing a GET through the injected request builder and turning
 * the HTTP status into a status model: 200 and 400 decode the response body into the matching
 * subtype, 401 and 500 yield fixed objects, and every other status yields Unknown. Both methods
 * follow this same mapping.
 */
package com.valvabex.api.history

import com.valvabex.api.core.MobileApiRequestBuilder
import com.valvabex.api.core.PafEndpoint
import com.valvabex.api.history.model.financial.FinancialSummaryStatusApiModel
import com.valvabex.api.history.model.financial.PeriodApiModel
import com.valvabex.api.history.model.transaction.DirectionApiModel
import com.valvabex.api.history.model.transaction.TransactionHistoryStatusApiModel
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode

internal class HistoryApiImpl(
    private val requestBuilder: MobileApiRequestBuilder
) : HistoryApi {

    override suspend fun getFinancialSummary(
        period: PeriodApiModel
    ): FinancialSummaryStatusApiModel {
        // The period travels as its enum name string, not its ordinal.
        val response: HttpResponse = requestBuilder.get(
            PafEndpoint.GetFinancialSummary(period.name)
        )

        // Only the OK and BadRequest branches read the body, so 401, 500 and other responses carry
        // no server details into the result.
        return when (response.status) {
            HttpStatusCode.OK -> {
                    response.body<FinancialSummaryStatusApiModel.Success>()
            }
            HttpStatusCode.BadRequest -> {
                response.body<FinancialSummaryStatusApiModel.BadRequest>()
            }
            HttpStatusCode.Unauthorized -> {
                FinancialSummaryStatusApiModel.Unauthorized
            }
            HttpStatusCode.InternalServerError -> {
                FinancialSummaryStatusApiModel.InternalServerError
            }
            else -> {
                // Catches any status not listed above, for example 404 or 503.
                FinancialSummaryStatusApiModel.Unknown
            }
        }
    }

    override suspend fun getTransactionHistory(
        pageNumber: Int?,
        pageSize: Int?,
        direction: DirectionApiModel?
    ): TransactionHistoryStatusApiModel {
        // A null direction stays null through the safe call, matching the optional page values
        // passed alongside it.
        val response: HttpResponse = requestBuilder.get(
            PafEndpoint.GetTransactionHistory(pageNumber, pageSize, direction?.name)
        )

        return when (response.status) {
            HttpStatusCode.OK -> {
                response.body<TransactionHistoryStatusApiModel.Success>()
            }
            HttpStatusCode.BadRequest -> {
                response.body<TransactionHistoryStatusApiModel.BadRequest>()
            }
            HttpStatusCode.Unauthorized -> {
                TransactionHistoryStatusApiModel.Unauthorized
            }
            HttpStatusCode.InternalServerError -> {
                TransactionHistoryStatusApiModel.InternalServerError
            }
            else -> {
                TransactionHistoryStatusApiModel.Unknown
            }
        }
    }
}
