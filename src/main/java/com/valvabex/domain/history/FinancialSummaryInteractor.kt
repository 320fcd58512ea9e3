/*
 * Loads a financial summary for a period from the history repository and turns it into a stream of
 * interactor states. One state flow holds the latest Success, starting from all-zero totals, and
 * both request kinds merge fetched totals into it. A first load shows a bare Loading state, while
 * a period change re-emits the last figures flagged as loading. An Unknown status or any thrown
 * exception yields Error.
 */
package com.valvabex.domain.history

import com.valvabex.data.history.HistoryRepository
import com.valvabex.data.history.model.financial.FinancialSummaryStatus
import com.valvabex.data.history.model.financial.Gaming
import com.valvabex.data.history.model.financial.Period
import com.valvabex.data.history.model.financial.Transactions
import com.valvabex.domain.core.PafInteractor

import java.math.BigDecimal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.updateAndGet

class FinancialSummaryInteractor(
    private val historyRepository: HistoryRepository
) : PafInteractor<FinancialSummaryInteractor.Params, FinancialSummaryInteractorState>() {

    /**
     * Shared by every flow this instance creates, so a period change can re-show the previous
     * load's figures; updateAndGet applies each copy atomically and returns the stored result.
     */
    private var financialSummaryData = MutableStateFlow<FinancialSummaryInteractorState.Success>(
        FinancialSummaryInteractorState.Success(
            gaming = Gaming(BigDecimal.valueOf(0L), BigDecimal.valueOf(0L), BigDecimal.valueOf(0L)),
            transactions = Transactions(BigDecimal.valueOf(0L), BigDecimal.valueOf(0L))
        )
    )

    /**
     * Each collection emits exactly two states: a loading signal, then Success or Error.
     */
    override fun createObservable(params: Params): Flow<FinancialSummaryInteractorState> = flow {
        when (params) {
            is Params.LoadInitialFinancialSummary -> {
                // A bare Loading without figures suits a first load, when no real totals exist
                // yet.
                emit(FinancialSummaryInteractorState.Loading)

                try {
                    val financialStatus = historyRepository.getFinancialSummary(
                        params.period
                    )

                    when (financialStatus) {
                        FinancialSummaryStatus.Unknown -> {
                            emit(FinancialSummaryInteractorState.Error)
                        }
                        is FinancialSummaryStatus.Success -> {
                            // The flag is cleared explicitly because a period change may have set
                            // it on the stored state.
                            val newData = financialSummaryData.updateAndGet {
                                it.copy(
                                    gaming = financialStatus.gaming,
                                    transactions = financialStatus.transactions,
                                    isLoadingNewPeriod = false,
                                )
                            }
                            emit(newData)
                        }
                    }
                } catch (e: Exception) {
                    // Repository exceptions are reported like an Unknown status instead of
                    // reaching the collector.
                    emit(FinancialSummaryInteractorState.Error)
                }
            }
            is Params.LoadFinancialSummaryByNewPeriod -> {
                // Keeps the stored totals and only sets the flag, so observers can show old
                // figures while the new period loads.
                val loading = financialSummaryData.updateAndGet {
                    it.copy(
                        isLoadingNewPeriod = true,
                    )
                }
                emit(loading)

                try {
                    val financialStatus = historyRepository.getFinancialSummary(
                        params.period
                    )

                    when (financialStatus) {
                        FinancialSummaryStatus.Unknown -> {
                            emit(FinancialSummaryInteractorState.Error)
                        }
                        is FinancialSummaryStatus.Success -> {
                            val newData = financialSummaryData.updateAndGet {
                                it.copy(
                                    gaming = financialStatus.gaming,
                                    transactions = financialStatus.transactions,
                                    isLoadingNewPeriod = false
                                )
                            }
                            emit(newData)
                        }
                    }
                } catch (e: Exception) {
                    emit(FinancialSummaryInteractorState.Error)
                }
            }
        }
    }

    /**
     * Both variants carry only a Period; the variant decides whether the first emission is Loading
     * or the flagged previous Success.
     */
    sealed interface Params {
        data class LoadInitialFinancialSummary(
            val period: Period,
        ) : Params

        data class LoadFinancialSummaryByNewPeriod(
            val period: Period
        ) : Params
    }

}
