/*
 * Actions sent from the payment history screen to its handler. Only DirectionSelected carries
 * data, the tapped direction; the others are data objects.
 */
package se.valvabex.casino.feature.paymenthistory

import com.valvabex.data.history.model.transaction.Direction

sealed interface PaymentHistoryUiEvent {
    data object Back : PaymentHistoryUiEvent
    data object Retry : PaymentHistoryUiEvent
    data class DirectionSelected(val direction: Direction) : PaymentHistoryUiEvent
    data object OpenDeposit : PaymentHistoryUiEvent
    data object OpenWithdrawal : PaymentHistoryUiEvent
}
