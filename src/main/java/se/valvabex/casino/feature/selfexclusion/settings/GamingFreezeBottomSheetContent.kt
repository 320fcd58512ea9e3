/*
 * Supplies the gaming-freeze bottom sheet body as a ColumnScope extension by rendering
 * SelfExclusionGamingFreezeBottomSheet; the back-stack entry is not read.
 */
package se.valvabex.casino.feature.selfexclusion.settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import se.valvabex.casino.feature.selfexclusion.settings.gamingfreezes.SelfExclusionGamingFreezeBottomSheet

@Composable
fun ColumnScope.GamingFreezeBottomSheetContent(backStackEntry: NavBackStackEntry) {
    SelfExclusionGamingFreezeBottomSheet()
}
