/*
 * Supplies the account-lock bottom sheet body as a ColumnScope extension by rendering
 * SelfExclusionAccountLockBottomSheet; the back-stack entry is not read.
 */
package se.valvabex.casino.feature.selfexclusion.settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import se.valvabex.casino.feature.selfexclusion.settings.accountlock.SelfExclusionAccountLockBottomSheet

@Composable
fun ColumnScope.AccountLockBottomSheetContent(backStackEntry: NavBackStackEntry) {
    SelfExclusionAccountLockBottomSheet()
}
