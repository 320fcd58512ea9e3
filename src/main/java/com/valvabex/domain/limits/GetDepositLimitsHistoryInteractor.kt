/*
 * Exposes the deposit limit history as a flow of states. A cached list is emitted at once as
 * Success. Otherwise Loading is emitted, the repository is queried, and its result or any thrown
 * failure is mapped to Success or Error. A successful load fills the in-memory cache, so later
 * loads on the same instance skip the repository.
 */
package com.valvabex.domain.limits

import com.valvabex.data.limits.LimitsRepository
import com.valvabex.data.limits.model.deposit.DepositLimitHistoryItem
import com.valvabex.data.limits.model.deposit.GetDepositLimitsHistoryResult
import com.valvabex.domain.core.PafInteractor
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetDepositLimitsHistoryInteractor(
    private val limitsRepository: LimitsRepository,
) : PafInteractor<GetDepositLimitsHistoryInteractor.Params, GetDepositLimitsHistoryInteractorState>() {
    /**
     * Stays null until the first Success, so Unknown results and failures leave it empty and the
     * next load queries the repository again.
     */
    private var cache: ImmutableList<DepositLimitHistoryItem>? = null

    override fun createObservable(params: Params): Flow<GetDepositLimitsHistoryInteractorState> =
        flow {
            when (params) {
                Params.LoadHistory -> {
                    // Read into a local so the null check and the emit use the same value.
                    val cached = cache
                    if (cached != null) {
                        emit(GetDepositLimitsHistoryInteractorState.Success(items = cached))
                        return@flow
                    }
                    emit(GetDepositLimitsHistoryInteractorState.Loading)
                    // Exceptions thrown by the repository call end as an Error state instead of
                    // escaping the flow.
                    runCatching {
                        when (val result = limitsRepository.getDepositLimitsHistory()) {
                            is GetDepositLimitsHistoryResult.Success -> {
                                cache = result.items.toImmutableList()
                                emit(GetDepositLimitsHistoryInteractorState.Success(items = result.items.toImmutableList()))
                            }

                            GetDepositLimitsHistoryResult.Unknown ->
                                emit(GetDepositLimitsHistoryInteractorState.Error)
                        }
                    }.onFailure {
                        emit(GetDepositLimitsHistoryInteractorState.Error)
                    }
                }
            }
        }

    sealed interface Params {
        data object LoadHistory : Params
    }
}
