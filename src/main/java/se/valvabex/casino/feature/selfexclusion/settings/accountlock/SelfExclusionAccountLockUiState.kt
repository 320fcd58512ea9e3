/*
 * Holds one immutable snapshot of the account lock screen: load flags, offered lock periods, the
 * chosen period and the apply result.
 */
package se.valvabex.casino.feature.selfexclusion.settings.accountlock

import com.valvabex.data.selfexclusion.model.accountlock.AccountLockOption
import kotlinx.collections.immutable.PersistentList

data class SelfExclusionAccountLockUiState(
    val isLoading: Boolean,
    val isError: Boolean,
    val accountLockPeriodOptions: PersistentList<AccountLockOption>,
    val selectedAccountLockPeriodOption: AccountLockOption,
    val updated: UpdateAccountLockResult,
)
