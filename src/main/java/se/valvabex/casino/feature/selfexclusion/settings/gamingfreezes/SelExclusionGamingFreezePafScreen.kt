/*
 * Serializable data object marking the gaming freeze screen as a bottom-sheet navigation
 * destination.
 */
package se.valvabex.casino.feature.selfexclusion.settings.gamingfreezes

import com.valvabex.core.navigation.PafBottomSheetDestination
import kotlinx.serialization.Serializable

@Serializable
data object SelExclusionGamingFreezePafScreen : PafBottomSheetDestination
