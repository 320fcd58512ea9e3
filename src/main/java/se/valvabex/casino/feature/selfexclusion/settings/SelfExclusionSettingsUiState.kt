/*
 * Immutable snapshot of the self-exclusion settings screen, combining loading, error,
 * account-lock, quick-break and gaming-freeze state with optional markdown help texts.
 */
package se.valvabex.casino.feature.selfexclusion.settings

import com.valvabex.core.id.PafMarkdown
import com.valvabex.domain.selfexclusion.GamingFreeze
import com.valvabex.ui.core.PafTextResource
import kotlinx.collections.immutable.ImmutableList

/**
 * As a data class, every constructor field takes part in equals and copy, so changing any one of
 * them, such as isApplyingQuickBreak, produces an unequal state.
 */
data class SelfExclusionSettingsUiState(
    val isLoading: Boolean,
    val updateErrorMessage: PafTextResource?,
    val accountLocked: AccountLockPeriod?,
    val quickBreakDesc: PafTextResource,
    val quickBreakApplied: Boolean,
    val gamingFreezes: ImmutableList<GamingFreeze>,
    val isError: Boolean,
    val promptQuickBreakDialog: Boolean,

    val aboutAccountLock: PafMarkdown?,
    val aboutQuickBreak: PafMarkdown?,
    val isApplyingQuickBreak: Boolean,
)
