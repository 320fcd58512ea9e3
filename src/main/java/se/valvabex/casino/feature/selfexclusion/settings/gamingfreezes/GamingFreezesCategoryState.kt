/*
 * Pairs a gaming freeze option category with its checked flag for the screen state.
 */
package se.valvabex.casino.feature.selfexclusion.settings.gamingfreezes

import com.valvabex.data.selfexclusion.model.gamingfreezes.GamingFreezeOptionCategory

data class GamingFreezesCategoryState(
    val gamingFreezeOptionCategory: GamingFreezeOptionCategory,
    val checked: Boolean,
)
