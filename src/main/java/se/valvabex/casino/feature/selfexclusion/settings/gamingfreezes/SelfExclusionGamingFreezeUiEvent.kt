/*
 * Sealed set of actions a gaming-freeze screen reports, so a `when` over them can be exhaustive;
 * two carry their data and one carries none.
 */
package se.valvabex.casino.feature.selfexclusion.settings.gamingfreezes

import com.valvabex.data.selfexclusion.model.gamingfreezes.GamingFreezeOptionCategory
import com.valvabex.data.selfexclusion.model.gamingfreezes.GamingFreezePeriodOption

sealed interface SelfExclusionGamingFreezeUiEvent {
    data class GamingFreezeCategoryChecked(
        val checked: Boolean,
        val gamingFreezeOptionCategory: GamingFreezeOptionCategory
    ) : SelfExclusionGamingFreezeUiEvent

    /**
     * Has no fields, so one shared instance stands for every such event.
     */
    data object FreezeGaming : SelfExclusionGamingFreezeUiEvent

    data class GamingFreezePeriodSelected(val gamingFreezePeriodOption: GamingFreezePeriodOption) :
        SelfExclusionGamingFreezeUiEvent
}
