/*
 * Re-invokes one chosen preview composable: classId picks which recompose function runs, value is
 * passed as its first argument, and the composer and int given to invoke follow unchanged.
 */
package se.valvabex.casino.feature.profile

import androidx.compose.runtime.Composer
import se.valvabex.casino.feature.nickname.recomposeNicknamePreviewFirst
import se.valvabex.casino.feature.nickname.recomposeNicknamePreviewSecond
import se.valvabex.casino.feature.paymenthistory.recomposePaymentHistoryPreviewFirst
import se.valvabex.casino.feature.paymenthistory.recomposePaymentHistoryPreviewSecond
import se.valvabex.casino.feature.paymenthistory.components.recomposeTransactionItemDetailsPreview
import se.valvabex.casino.feature.profile.components.recomposeBalanceSectionPreview
import se.valvabex.casino.feature.profile.components.recomposeLogoutDialogPreview
import se.valvabex.casino.feature.profile.components.recomposeProfileActionCardPreviewFirst
import se.valvabex.casino.feature.profile.components.recomposeProfileActionCardPreviewSecond
import se.valvabex.casino.feature.profile.components.recomposeSettingsItemPreviewFirst
import se.valvabex.casino.feature.profile.components.recomposeSettingsItemPreviewSecond
import se.valvabex.casino.feature.reminders.sheet.interval.recomposeReminderIntervalSheetPreviewFirst
import se.valvabex.casino.feature.reminders.sheet.interval.recomposeReminderIntervalSheetPreviewSecond
import se.valvabex.casino.feature.reminders.sheet.login.recomposeReminderLoginSheetPreview
import se.valvabex.casino.feature.reminders.sheet.newgame.recomposeReminderNewGameSheetPreviewFirst
import se.valvabex.casino.feature.reminders.sheet.newgame.recomposeReminderNewGameSheetPreviewSecond
import se.valvabex.casino.feature.reminders.sheet.settings.recomposeReminderSettingsScreenPreview
import se.valvabex.casino.feature.selfexclusion.settings.recomposeSelfExclusionSettingsPreviewFirst
import se.valvabex.casino.feature.selfexclusion.settings.recomposeSelfExclusionSettingsPreviewSecond
import se.valvabex.casino.feature.selfexclusion.settings.recomposeSelfExclusionSettingsPreviewThird
import se.valvabex.casino.feature.selfexclusion.settings.accountlock.recomposeSelfExclusionAccountLockPreview
import se.valvabex.casino.feature.selfexclusion.settings.gamingfreezes.recomposeSelfExclusionGamingFreezePreview
import se.valvabex.casino.feature.selftest.recomposeSelfTestPreviewFirst
import se.valvabex.casino.feature.selftest.recomposeSelfTestPreviewSecond
import se.valvabex.casino.feature.selftest.recomposeSelfTestPreviewThird
import se.valvabex.casino.feature.selftest.recomposeSelfTestPreviewFourth
import se.valvabex.casino.feature.selftest.recomposeSelfTestPreviewFifth

/**
 * Both fields are fixed at construction, so the same instance replays the same call each time it
 * is invoked.
 */
internal class ProfileScreenLambda2(val value: Int, val classId: Int) : Function2<Composer, Int, Any?>{
 override fun invoke(p1: Composer, p2: Int): Any? {
  // Every branch receives this same stored value; only p1 and p2 change between invocations.
  val changedFlags = value
  // For example, ProfileScreenLambda2(value, 9) invoked with (composer, 1) runs
  // recomposeLogoutDialogPreview(value, composer, 1) and returns its result as Any?.
  return when (classId) {
   // Cases 0, 6 and 7 are the profile screen previews from this package: default, loading and
   // error.
   0 -> recomposeProfileScreenPreview(changedFlags, p1, p2)
   // Cases 1 and 2 cover the nickname previews, 3 and 4 payment history, and 5 the transaction
   // item details.
   1 -> recomposeNicknamePreviewFirst(changedFlags, p1, p2)
   2 -> recomposeNicknamePreviewSecond(changedFlags, p1, p2)
   3 -> recomposePaymentHistoryPreviewFirst(changedFlags, p1, p2)
   4 -> recomposePaymentHistoryPreviewSecond(changedFlags, p1, p2)
   5 -> recomposeTransactionItemDetailsPreview(changedFlags, p1, p2)
   6 -> recomposeProfileScreenLoadingPreview(changedFlags, p1, p2)
   7 -> recomposeProfileScreenErrorPreview(changedFlags, p1, p2)
   // Cases 8 to 13 cover the profile components: balance section, logout dialog, action card and
   // settings item.
   8 -> recomposeBalanceSectionPreview(changedFlags, p1, p2)
   9 -> recomposeLogoutDialogPreview(changedFlags, p1, p2)
   10 -> recomposeProfileActionCardPreviewFirst(changedFlags, p1, p2)
   11 -> recomposeProfileActionCardPreviewSecond(changedFlags, p1, p2)
   12 -> recomposeSettingsItemPreviewFirst(changedFlags, p1, p2)
   13 -> recomposeSettingsItemPreviewSecond(changedFlags, p1, p2)
   // Cases 14 to 19 cover the reminder sheets and the reminder settings screen.
   14 -> recomposeReminderIntervalSheetPreviewFirst(changedFlags, p1, p2)
   15 -> recomposeReminderIntervalSheetPreviewSecond(changedFlags, p1, p2)
   16 -> recomposeReminderLoginSheetPreview(changedFlags, p1, p2)
   17 -> recomposeReminderNewGameSheetPreviewFirst(changedFlags, p1, p2)
   18 -> recomposeReminderNewGameSheetPreviewSecond(changedFlags, p1, p2)
   19 -> recomposeReminderSettingsScreenPreview(changedFlags, p1, p2)
   // Cases 20 to 24 cover self-exclusion settings, account lock and gaming freeze.
   20 -> recomposeSelfExclusionSettingsPreviewFirst(changedFlags, p1, p2)
   21 -> recomposeSelfExclusionSettingsPreviewSecond(changedFlags, p1, p2)
   22 -> recomposeSelfExclusionSettingsPreviewThird(changedFlags, p1, p2)
   23 -> recomposeSelfExclusionAccountLockPreview(changedFlags, p1, p2)
   24 -> recomposeSelfExclusionGamingFreezePreview(changedFlags, p1, p2)
   // Cases 25 to 28 are the first four self-test previews.
   25 -> recomposeSelfTestPreviewFirst(changedFlags, p1, p2)
   26 -> recomposeSelfTestPreviewSecond(changedFlags, p1, p2)
   27 -> recomposeSelfTestPreviewThird(changedFlags, p1, p2)
   // Any classId not matched above, including negatives and values over 28, runs the fifth
   // self-test preview, so an unknown id never fails here.
   28 -> recomposeSelfTestPreviewFourth(changedFlags, p1, p2)
   else -> recomposeSelfTestPreviewFifth(changedFlags, p1, p2)
  }
 }
}
