/*
 * Submits a deposit and turns the outcome into a stream of DepositTransactionInteractorState
 * values. createObservable sends the request body through DepositRepository and emits StartPolling
 * with the response. It then either emits Error or hands off to pollFlow. pollFlow fetches the
 * gateway reference through retryWithBackoff, using a static two-second backoff and a five-minute
 * maxTimeout. Each fetched reference is mapped to Polling, Complete or Error, and Complete adds
 * the deposited amount to the wallet balance given in Params.
 */
package com.valvabex.domain.transaction.deposit

import com.valvabex.core.id.TransactionReference
import com.valvabex.core.coroutines.BackoffStrategy
import com.valvabex.core.coroutines.retryWithBackoff
import com.valvabex.data.transaction.DepositRepository
import com.valvabex.data.transaction.model.gateway.DepositGatewayReference
import com.valvabex.data.transaction.model.gateway.TransactionReferenceStatus
import com.valvabex.data.transaction.model.methods.TransactionMethodGateway
import com.valvabex.data.transaction.model.request.deposit.DepositRequestBody
import com.valvabex.data.transaction.model.request.deposit.SubmitDepositResponse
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

class DepositTransactionStatusInteractor(
    private val depositRepository: DepositRepository,
) : PafInteractor<DepositTransactionStatusInteractor.Params, DepositTransactionInteractorState>() {

    /**
     * StartPolling is the only variant, so the when in createObservable needs no else branch.
     */
    sealed interface Params {
        data class StartPolling(
            val body: DepositRequestBody,
            val walletBalance: BigDecimal,
        ) : Params
    }

    /**
     * Everything runs inside one cold flow, so the deposit is submitted again each time the
     * returned flow is collected.
     */
    override fun createObservable(params: Params): Flow<DepositTransactionInteractorState> = flow {
        val depositResponse =
            when (params) {
                is Params.StartPolling -> {
                    // A failed submission emits Error and yields null, so the also block below is
                    // skipped and nothing else is emitted.
                    try {
                        depositRepository.submitDeposit(params.body)
                    } catch (e: Exception) {
                        emit(DepositTransactionInteractorState.Error)
                        null
                    }
                }
            }

        // StartPolling is emitted for every response type before branching, so collectors receive
        // the raw response even when the next emission is Error.
        depositResponse?.also { response: SubmitDepositResponse ->
            emit(DepositTransactionInteractorState.StartPolling(response))

            when (response) {
                is SubmitDepositResponse.BadRequest -> emit(DepositTransactionInteractorState.Error)
                is SubmitDepositResponse.Iframe ->
                    emitAll(
                        pollFlow(
                            walletBalance = (params as Params.StartPolling).walletBalance,
                            gateway = params.body.gateway,
                            reference = response.reference,
                            isFirstTransaction = response.firstTransaction,
                        ),
                    )

                is SubmitDepositResponse.Token -> {
                    // A null or empty token ends the flow with Error, and no polling takes place.
                    if (response.token.isNullOrEmpty()) {
                        emit(DepositTransactionInteractorState.Error)
                    } else {
                        emit(DepositTransactionInteractorState.OpenSwish)
                        // OpenSwish is emitted first, then this two-second pause comes before the
                        // first status fetch.
                        delay(2.seconds)
                        emitAll(
                            pollFlow(
                                walletBalance = (params as Params.StartPolling).walletBalance,
                                gateway = params.body.gateway,
                                reference = response.reference,
                                isFirstTransaction = response.firstTransaction,
                            ),
                        )
                    }
                }

                is SubmitDepositResponse.Unknown -> emit(DepositTransactionInteractorState.Error)
            }
        }
    }

    /**
     * pollFlow needs the gateway and reference of the submitted deposit. walletBalance is used
     * only to compute the balance shown on completion.
     */
    private fun pollFlow(
        walletBalance: BigDecimal,
        gateway: TransactionMethodGateway,
        reference: TransactionReference?,
        isFirstTransaction: Boolean,
    ): Flow<DepositTransactionInteractorState> =
        if (reference != null) {
            // Each retry attempt runs this flow body again, so every attempt makes one fresh
            // repository call.
            flow { emit(depositRepository.getDepositGatewayReference(gateway, reference)) }
                .retryWithBackoff(
                    maxTimeout = 5.minutes,
                    backoffStrategy = BackoffStrategy.Static(2.seconds),
                    // Stop polling once the deposit is no longer pending
                    isSuccessful = { it is DepositGatewayReference.Success && !it.status.isPending },
                    // Retry on any error
                    shouldRetry = { _, _ -> true },
                )
                .map { gatewayReference ->
                    when (gatewayReference) {
                        is DepositGatewayReference.Success ->
                            when (gatewayReference.status) {
                                // WAITING_FOR_USER_INPUT is reported as Polling, so collectors can
                                // keep showing progress between fetches.
                                TransactionReferenceStatus.WAITING_FOR_USER_INPUT -> {
                                    DepositTransactionInteractorState.Polling(gatewayReference)
                                }

                                // IN_PROGRESS counts as complete here as well as COMPLETED. For
                                // example, a walletBalance of 100 and an amount of 25 give a
                                // newBalance of 125.
                                TransactionReferenceStatus.IN_PROGRESS,
                                TransactionReferenceStatus.COMPLETED,
                                ->
                                    DepositTransactionInteractorState.Complete(
                                        reference = gatewayReference.reference,
                                        amount = gatewayReference.amount,
                                        newBalance = walletBalance + gatewayReference.amount,
                                        isFirstTransaction = isFirstTransaction,
                                    )

                                // These terminal statuses all collapse into the same Error state,
                                // so callers cannot tell them apart.
                                TransactionReferenceStatus.CANCELLED,
                                TransactionReferenceStatus.NAME_MISMATCH,
                                TransactionReferenceStatus.UNKNOWN,
                                ->
                                    DepositTransactionInteractorState.Error
                            }

                        else -> DepositTransactionInteractorState.Error
                    }
                }
                .catch {
                    // Any exception from upstream, including one thrown out of retryWithBackoff,
                    // becomes a single Error and ends the flow.
                    emit(DepositTransactionInteractorState.Error)
                }
        } else {
            // Without a reference no status can be fetched, so a single Error is emitted and the
            // repository is never called.
            flowOf(DepositTransactionInteractorState.Error)
        }
}
