/*
 * Models the deposit account choice: None always yields a null account, while SelectedAccount
 * exposes its non-null one.
 */
package se.valvabex.casino.feature.deposit.account

sealed interface DepositAccountSelection {
    data object None : DepositAccountSelection {
        override val account: DepositAccountUi?
            get() = null
    }
    data class SelectedAccount(override val account: DepositAccountUi) : DepositAccountSelection

    val account: DepositAccountUi?
}
