/*
 * Models whether a withdrawal account is chosen; both cases expose a nullable account, so callers
 * can read it without a when.
 */
package se.valvabex.casino.feature.withdrawal.account

sealed interface WithdrawalAccountSelection {
    val account: WithdrawalAccountUi?

    data object None : WithdrawalAccountSelection {
        override val account: WithdrawalAccountUi? = null
    }

    data class SelectedAccount(override val account: WithdrawalAccountUi) : WithdrawalAccountSelection
}
