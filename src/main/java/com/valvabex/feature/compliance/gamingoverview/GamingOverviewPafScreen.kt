/*
 * Serializable route object that identifies the gaming overview bottom-sheet destination.
 */
package com.valvabex.feature.compliance.gamingoverview

import com.valvabex.core.navigation.PafBottomSheetDestination
import kotlinx.serialization.Serializable

@Serializable
data object GamingOverviewPafScreen : PafBottomSheetDestination
