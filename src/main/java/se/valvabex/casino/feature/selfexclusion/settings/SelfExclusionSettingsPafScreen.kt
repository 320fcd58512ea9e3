/*
 * Declares the self-exclusion settings screen as a stateless, serializable
 * PafBottomSheetDestination singleton.
 */
package se.valvabex.casino.feature.selfexclusion.settings

import com.valvabex.core.navigation.PafBottomSheetDestination
import kotlinx.serialization.Serializable

@Serializable
data object SelfExclusionSettingsPafScreen : PafBottomSheetDestination
