/*
 * Actions sent from the account-lock sheet: picking a lock-period option, which carries that
 * option, or confirming the exclusion.
 */
package se.valvabex.casino.feature.selfexclusion.settings.accountlock

import com.valvabex.data.selfexclusion.model.accountlock.AccountLockOption

sealed interface SelfExclusionAccountLockUiEvent {
    data class AccountLockPeriodSelected(val accountLockOption: AccountLockOption) : SelfExclusionAccountLockUiEvent

    data object Exclude : SelfExclusionAccountLockUiEvent
}
