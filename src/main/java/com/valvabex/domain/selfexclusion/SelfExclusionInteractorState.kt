/*
 * Models what a self-exclusion interactor reports: pending, error, or success with account lock,
 * gaming freezes, quick break and markdown texts; being sealed, a `when` over it must handle all
 * three.
 */
package com.valvabex.domain.selfexclusion

import com.valvabex.core.id.PafMarkdown
import com.valvabex.data.selfexclusion.model.accountlock.AccountLock
import com.valvabex.data.selfexclusion.model.quickbreak.QuickBreak

sealed interface SelfExclusionInteractorState {
    /**
     * Success carries its own isLoading flag, separate from the Pending state.
     */
    data class Success(
        val isLoading: Boolean,
        val accountLock: AccountLock?,
        val gamingFreeze: List<GamingFreeze>,
        val quickBreak: QuickBreak?,
        val aboutAccountLock: PafMarkdown?,
        val aboutQuickBreak: PafMarkdown?,
    ) : SelfExclusionInteractorState
    data object Pending : SelfExclusionInteractorState
    data object Error : SelfExclusionInteractorState
}
