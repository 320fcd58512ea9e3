/*
 * Defines a closed set of argument-free profile navigation events; since the interface is sealed,
 * an exhaustive when over it must handle all six cases.
 */
package se.valvabex.casino.feature.profile

/**
 * Navigation UI events emitted by the profile screen.
 */
sealed interface ProfileNavigationUiEvent {
    data object Back : ProfileNavigationUiEvent
    data object CustomerSupportClicked : ProfileNavigationUiEvent
    data object InboxClicked : ProfileNavigationUiEvent
    data object PaymentHistoryClicked : ProfileNavigationUiEvent
    data object DepositClicked : ProfileNavigationUiEvent
    data object WithdrawalClicked : ProfileNavigationUiEvent
}
