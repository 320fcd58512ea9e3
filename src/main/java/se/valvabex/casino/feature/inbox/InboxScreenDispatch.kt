/*
 * Packs the arguments for one of twenty-nine UI functions into a two-argument function object, so
 * the call can be made later once a Composer and an Int are supplied. The constructor captures a
 * data value, a second value that is usually a callback, a Modifier, two Int values passed through
 * untouched, and a selector. invoke casts the stored and supplied values and forwards them to the
 * function chosen by classId. All fields are read-only, so each invoke on one instance repeats the
 * same call with the same captured arguments.
 */
package se.valvabex.casino.feature.inbox

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.valvabex.data.device.model.Device
import com.valvabex.data.gaminghistory.model.GamingHistoryItem
import com.valvabex.data.history.model.financial.Gaming
import com.valvabex.data.history.model.financial.Transactions
import com.valvabex.data.history.model.transaction.TransactionHistoryItem
import com.valvabex.ui.components.message.MessageData
import com.valvabex.ui.components.message.PafMessageHostState
import com.valvabex.ui.components.message.pafMessageHostMessage
import com.valvabex.ui.components.message.pafMessageHostState

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList

import se.valvabex.casino.feature.deposit.amount.DepositAmountUiState
import se.valvabex.casino.feature.deposit.amount.depositSelectAmountUi
import se.valvabex.casino.feature.deposit.provider.DepositProviderUiState
import se.valvabex.casino.feature.deposit.provider.depositProviderUi
import se.valvabex.casino.feature.deposit.requirement.DepositRequirementUiState
import se.valvabex.casino.feature.deposit.requirement.depositRequirementUi
import se.valvabex.casino.feature.devices.devicesScreen
import se.valvabex.casino.feature.gaminghistory.GamingHistoryUiState
import se.valvabex.casino.feature.gaminghistory.gamingHistoryScreenItem
import se.valvabex.casino.feature.gaminghistory.gamingHistoryScreenState
import se.valvabex.casino.feature.gaminghistory.components.betEventDetails
import se.valvabex.casino.feature.gaminghistory.components.financialSummaryCard
import se.valvabex.casino.feature.nickname.NicknameUiState
import se.valvabex.casino.feature.nickname.nicknameScreen
import se.valvabex.casino.feature.paymenthistory.components.transactionItem
import se.valvabex.casino.feature.profile.profileScreen
import se.valvabex.casino.feature.search.SearchUiState
import se.valvabex.casino.feature.search.searchScreen
import se.valvabex.casino.feature.selfexclusion.settings.SelfExclusionSettingsUiState
import se.valvabex.casino.feature.selfexclusion.settings.selfExclusionSettingsScreen
import se.valvabex.casino.feature.selfexclusion.settings.accountlock.SelfExclusionAccountLockUiState
import se.valvabex.casino.feature.selfexclusion.settings.accountlock.selfExclusionAccountLockScreen
import se.valvabex.casino.feature.selfexclusion.settings.gamingfreezes.GamingFreezesCategoryState
import se.valvabex.casino.feature.selfexclusion.settings.gamingfreezes.SelfExclusionGamingFreezeUiState
import se.valvabex.casino.feature.selfexclusion.settings.gamingfreezes.selfExclusionGamingFreezeScreen
import se.valvabex.casino.feature.selfexclusion.settings.gamingfreezes.selfExclusionGamingFreezeScreenCategory
import se.valvabex.casino.feature.selftest.SelfTestSuccessUiState
import se.valvabex.casino.feature.selftest.SelfTestUiState
import se.valvabex.casino.feature.selftest.selfTestScreen
import se.valvabex.casino.feature.selftest.selfTestScreenSuccess
import se.valvabex.casino.feature.selftest.components.selfTestCompletedContent
import se.valvabex.casino.feature.selftest.components.selfTestIntroductionContent
import se.valvabex.casino.feature.settings.SettingsUiState
import se.valvabex.casino.feature.settings.settingsScreen
import se.valvabex.casino.feature.userdetails.UserDetailsUiState
import se.valvabex.casino.feature.userdetails.userDetailsScreen
import se.valvabex.casino.feature.withdrawal.amount.WithdrawalAmountUiState
import se.valvabex.casino.feature.withdrawal.amount.withdrawalSelectAmountUi
import se.valvabex.casino.feature.withdrawal.method.selectWithdrawalPaymentMethodUi
import se.valvabex.casino.feature.withdrawal.provider.WithdrawalProviderUiState
import se.valvabex.casino.feature.withdrawal.provider.withdrawalProviderUi
import se.valvabex.casino.feature.withdrawal.requirements.WithdrawalRequirementUiState
import se.valvabex.casino.feature.withdrawal.requirements.withdrawalRequirementUi

/**
 * Implements (Any?, Any?) -> Any? so it can be passed wherever a plain two-argument function is
 * expected. The first invoke argument must be a Composer and the second an Int, or the casts in
 * invoke throw. Nothing is checked at construction: a first or second value of the wrong type for
 * the chosen classId fails only when invoke runs.
 */
class InboxScreenDispatch(
    private val first: Any?,
    private val second: Any?,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaults: Int,
    private val classId: Int
) : (Any?, Any?) -> Any? {
    /**
     * Alternate argument order with the Modifier in second position. It delegates to the primary
     * constructor, so both orders build identical objects. invoke then arranges the arguments per
     * branch whichever constructor was used.
     */
    constructor(
        first: Any?,
        modifier: Modifier,
        second: Any?,
        changed: Int,
        defaults: Int,
        classId: Int
    ) : this(first, second, modifier, changed, defaults, classId)

    /**
     * Casts to function types and to parameterised lists are unchecked. Only the function object
     * or list interface is verified at runtime, not its type arguments, so a wrongly typed
     * callback or list passes the cast and fails only later inside the target. The suppression
     * covers the whole method.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Values 0 through 27 each name one target. Any other value, including negatives and
        // numbers above 27, falls to the else branch and calls withdrawalRequirementUi. For
        // example, classId 6 casts first to Device and second to a one-argument callback, then
        // calls devicesScreen(device, callback, modifier, changed, defaults, p1, p2). The result
        // of the chosen call is returned unchanged.
        return when (classId) {
            0 -> inboxScreen(first as InboxUiState, second as (Any?) -> Unit, modifier, changed, defaults, p1 as Composer, p2 as Int)
            // For this classId and for 2, 3, 9, 13 and 24, the Modifier goes between first and
            // second, while the other branches pass it after second. A new branch must follow its
            // target's own parameter order.
            1 -> pafMessageHostMessage(first as MessageData, modifier, second as @Composable (Any?) -> Unit, changed, defaults, p1 as Composer, p2 as Int)
            2 -> pafMessageHostState(first as PafMessageHostState, modifier, second as @Composable (Any?) -> Unit, changed, defaults, p1 as Composer, p2 as Int)
            3 -> depositSelectAmountUi(first as DepositAmountUiState, modifier, second as (Any?) -> Unit, changed, defaults, p1 as Composer, p2 as Int)
            4 -> depositProviderUi(first as DepositProviderUiState, second as (Any?) -> Unit, modifier, changed, defaults, p1 as Composer, p2 as Int)
            5 -> depositRequirementUi(first as DepositRequirementUiState, second as (Any?) -> Unit, modifier, changed, defaults, p1 as Composer, p2 as Int)
            6 -> devicesScreen(first as Device, second as (Any?) -> Unit, modifier, changed, defaults, p1 as Composer, p2 as Int)
            // classId 7 and 12 expect a no-argument callback as second rather than the
            // one-argument form used by most branches.
            7 -> gamingHistoryScreenItem(first as GamingHistoryItem, second as () -> Unit, modifier, changed, defaults, p1 as Composer, p2 as Int)
            8 -> gamingHistoryScreenState(first as GamingHistoryUiState, second as (Any?) -> Unit, modifier, changed, defaults, p1 as Composer, p2 as Int)
            // Because the element type is erased, any PersistentList passes this cast. Here second
            // must be a String, not a callback.
            9 -> betEventDetails(first as PersistentList<Nothing>, modifier, second as String, changed, defaults, p1 as Composer, p2 as Int)
            // Both stored values are data here and no callback is passed. The nullable casts let
            // either value be null, while any other type throws.
            10 -> financialSummaryCard(first as Gaming?, second as Transactions?, modifier, changed, defaults, p1 as Composer, p2 as Int)
            11 -> nicknameScreen(first as NicknameUiState, second as (Any?) -> Unit, modifier, changed, defaults, p1 as Composer, p2 as Int)
            12 -> transactionItem(first as TransactionHistoryItem, second as () -> Unit, modifier, changed, defaults, p1 as Composer, p2 as Int)
            // second must be a two-argument callback here, as for classId 17, unlike the
            // one-argument callbacks most branches take.
            13 -> profileScreen(first as ImmutableList<Nothing>, modifier, second as (Any?, Any?) -> Unit, changed, defaults, p1 as Composer, p2 as Int)
            14 -> searchScreen(first as SearchUiState, second as (Any?) -> Unit, modifier, changed, defaults, p1 as Composer, p2 as Int)
            15 -> selfExclusionSettingsScreen(first as SelfExclusionSettingsUiState, second as (Any?) -> Unit, modifier, changed, defaults, p1 as Composer, p2 as Int)
            16 -> selfExclusionAccountLockScreen(first as SelfExclusionAccountLockUiState, second as (Any?) -> Unit, modifier, changed, defaults, p1 as Composer, p2 as Int)
            17 -> selfExclusionGamingFreezeScreenCategory(first as GamingFreezesCategoryState, second as (Any?, Any?) -> Unit, modifier, changed, defaults, p1 as Composer, p2 as Int)
            18 -> selfExclusionGamingFreezeScreen(first as SelfExclusionGamingFreezeUiState, second as (Any?) -> Unit, modifier, changed, defaults, p1 as Composer, p2 as Int)
            19 -> selfTestScreenSuccess(first as SelfTestUiState.Success, second as (Any?) -> Unit, modifier, changed, defaults, p1 as Composer, p2 as Int)
            20 -> selfTestScreen(first as SelfTestUiState, second as (Any?) -> Unit, modifier, changed, defaults, p1 as Composer, p2 as Int)
            21 -> selfTestCompletedContent(first as SelfTestSuccessUiState.Completed, second as (Any?) -> Unit, modifier, changed, defaults, p1 as Composer, p2 as Int)
            22 -> selfTestIntroductionContent(first as SelfTestSuccessUiState.Introduction, second as (Any?) -> Unit, modifier, changed, defaults, p1 as Composer, p2 as Int)
            23 -> settingsScreen(first as SettingsUiState, second as (Any?) -> Unit, modifier, changed, defaults, p1 as Composer, p2 as Int)
            24 -> userDetailsScreen(first as UserDetailsUiState, modifier, second as (Any?) -> Unit, changed, defaults, p1 as Composer, p2 as Int)
            25 -> withdrawalSelectAmountUi(first as WithdrawalAmountUiState, second as (Any?) -> Unit, modifier, changed, defaults, p1 as Composer, p2 as Int)
            // Unlike its neighbours, this target receives a TextFieldState as first rather than a
            // UI state object.
            26 -> selectWithdrawalPaymentMethodUi(first as TextFieldState, second as (Any?) -> Unit, modifier, changed, defaults, p1 as Composer, p2 as Int)
            27 -> withdrawalProviderUi(first as WithdrawalProviderUiState, second as (Any?) -> Unit, modifier, changed, defaults, p1 as Composer, p2 as Int)
            else -> withdrawalRequirementUi(first as WithdrawalRequirementUiState, second as (Any?) -> Unit, modifier, changed, defaults, p1 as Composer, p2 as Int)
        }
    }
}
