/*
 * Submits a withdrawal and turns the outcome into a stream of interactor states, ending in
 * Complete, Polling or Error. createObservable calls the repository's submitWithdrawal, emits
 * StartPolling with the response, then picks by response kind either an Error or the flow from
 * pollFlow. pollFlow wraps a single gateway-reference fetch in retryWithBackoff (static two-second
 * backoff, five-minute maxTimeout) and maps each reference it yields to a state. The wallet
 * balance from Params is used only to compute newBalance on completion.
 */
package com.valvabex.domain.transaction.withdrawal

import com.valvabex.core.id.TransactionReference
import com.valvabex.core.coroutines.BackoffStrategy
import com.valvabex.core.coroutines.retryWithBackoff
import com.valvabex.data.transaction.WithdrawalRepository
import com.valvabex.data.transaction.model.gateway.TransactionReferenceStatus
import com.valvabex.data.transaction.model.gateway.WithdrawalGatewayReference
import com.valvabex.data.transaction.model.methods.TransactionMethodGateway
import com.valvabex.data.transaction.model.request.withdrawal.SubmitWithdrawalResponse
import com.valvabex.data.transaction.model.request.withdrawal.WithdrawalRequestBody
import com.valvabex.domain.core.PafInteractor
import java.math.BigDecimal
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class WithdrawalTransactionStatusInteractor (
    private val withdrawalRepository: WithdrawalRepository,
) : PafInteractor<WithdrawalTransactionStatusInteractor.Params, WithdrawalTransactionInteractorState>() {
    /**
     * StartPolling is the only case, so the when in createObservable must gain a branch for each
     * case added here.
     */
    sealed interface Params {
        data class StartPolling(
            val body: WithdrawalRequestBody,
            val walletBalance: BigDecimal,
        ) : Params
    }

    override fun createObservable(params: Params): Flow<WithdrawalTransactionInteractorState> = flow {
        when(params) {
            is Params.StartPolling -> {
                // If submitWithdrawal throws, the catch emits Error and yields null, and the elvis
                // then returns from the flow builder, so nothing is emitted after that Error.
                val response =
                    try {
                        withdrawalRepository.submitWithdrawal(
                            body = params.body,
                        )
                    } catch (e: Exception) {
                        emit(WithdrawalTransactionInteractorState.Error)
                        null
                    } ?: return@flow

                // StartPolling is emitted for every response that arrives, including BadRequest
                // and Unknown, so those two cases emit StartPolling followed by Error.
                emit(
                    WithdrawalTransactionInteractorState.StartPolling(
                        response = response,
                    ),
                )

                when (response) {
                    is SubmitWithdrawalResponse.BadRequest -> emit(WithdrawalTransactionInteractorState.Error)
                    is SubmitWithdrawalResponse.Iframe ->
                        emitAll(
                            pollFlow(
                                walletBalance = params.walletBalance,
                                gateway = params.body.gateway,
                                reference = response.reference,
                            ),
                        )

                    is SubmitWithdrawalResponse.Token -> {
                        // A null or empty token goes straight to polling; only a non-empty token
                        // emits OpenSwish first.
                        if (response.token.isNullOrEmpty()) {
                            emitAll(
                                pollFlow(
                                    walletBalance = params.walletBalance,
                                    gateway = params.body.gateway,
                                    reference = response.reference,
                                ),
                            )
                        } else {
                            emit(WithdrawalTransactionInteractorState.OpenSwish)
                            // This two-second pause sits between OpenSwish and the first gateway
                            // fetch.
                            delay(2.seconds)
                            emitAll(
                                pollFlow(
                                    walletBalance = params.walletBalance,
                                    gateway = params.body.gateway,
                                    reference = response.reference,
                                ),
                            )
                        }
                    }

                    is SubmitWithdrawalResponse.Unknown -> emit(WithdrawalTransactionInteractorState.Error)
                }
            }
        }
    }

    /**
     * A null reference yields a flow of a single Error instead of an empty stream.
     */
    private fun pollFlow(
        walletBalance: BigDecimal,
        gateway: TransactionMethodGateway,
        reference: TransactionReference?,
    ) = reference?.let {
        // Each collection of this flow fetches the gateway reference once; retryWithBackoff is
        // told that success means a Success whose status is not pending, and shouldRetry accepts
        // every failure.
        flow {
            emit(
                withdrawalRepository.getWithdrawalGatewayReference(
                    gateway = gateway,
                    reference = it,
                ),
            )
        }.retryWithBackoff(
            maxTimeout = 5.minutes,
            backoffStrategy = BackoffStrategy.Static(
                duration = 2.seconds,
            ),
            isSuccessful = { it is WithdrawalGatewayReference.Success && it.status.isPending.not() },
            shouldRetry = { _, _ -> true },
        ).map {
            // Any result other than Success maps to Error.
            if (it is WithdrawalGatewayReference.Success) {
                when (it.status) {
                    // IN_PROGRESS is treated the same as COMPLETED; for example, a wallet balance
                    // of 100 and an amount of 30 give a newBalance of 70.
                    TransactionReferenceStatus.IN_PROGRESS,
                    TransactionReferenceStatus.COMPLETED,
                    -> WithdrawalTransactionInteractorState.Complete(
                        reference = it.reference,
                        amount = it.amount,
                        newBalance = walletBalance - it.amount,
                    )

                    // Polling carries the whole Success reference, not just its id.
                    TransactionReferenceStatus.WAITING_FOR_USER_INPUT ->
                        WithdrawalTransactionInteractorState.Polling(
                            reference = it,
                        )

                    TransactionReferenceStatus.CANCELLED -> WithdrawalTransactionInteractorState.Error
                    TransactionReferenceStatus.NAME_MISMATCH -> WithdrawalTransactionInteractorState.Error
                    TransactionReferenceStatus.UNKNOWN -> WithdrawalTransactionInteractorState.Error
                }
            } else {
                WithdrawalTransactionInteractorState.Error
            }
        }.catch {
            // Any exception thrown upstream, from the repository or from retryWithBackoff, is
            // turned into a single Error emission, after which the flow finishes normally.
            emit(
                WithdrawalTransactionInteractorState.Error,
            )
        }
    } ?: flowOf(
        WithdrawalTransactionInteractorState.Error,
    )
}
