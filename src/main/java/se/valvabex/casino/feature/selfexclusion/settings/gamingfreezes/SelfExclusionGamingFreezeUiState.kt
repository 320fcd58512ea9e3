/*
 * Immutable snapshot of the gaming-freeze screen's state; its lists are `PersistentList`s, so an
 * update builds a new copy instead of editing one in place.
 */
package se.valvabex.casino.feature.selfexclusion.settings.gamingfreezes

import com.valvabex.data.selfexclusion.model.gamingfreezes.GamingFreezePeriodOption
import kotlinx.collections.immutable.PersistentList

data class SelfExclusionGamingFreezeUiState(
    val isLoading: Boolean,
    val isError: Boolean,
    val gamingFreezePeriodOptions: PersistentList<GamingFreezePeriodOption>,
    val selectedGamingFreezePeriodOption: GamingFreezePeriodOption,
    val gamingFreezesCategoryStates: PersistentList<GamingFreezesCategoryState>,
    val applyResult: ApplyResult
)
