/*
 * Holds four untyped argument slots together with the changed and defaults integers and a classId,
 * and on invoke hands them to one of thirty restart functions. The secondary constructors take
 * typed arguments in differing orders and route them into the slots, and two of them fix the
 * classId themselves. At call time each slot is cast back to the type the chosen branch needs, and
 * the composer and force arguments are appended. The values stored at construction must therefore
 * match the classId, or a ClassCastException is thrown.
 */
package com.valvabex.feature.game

import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.paging.compose.LazyPagingItems

import com.valvabex.data.gaminghistory.model.ProductGroup
import com.valvabex.data.history.model.financial.Period
import com.valvabex.domain.page.PageMenuInteractorItem
import com.valvabex.feature.agreements.restartVersionedAgreementContent
import com.valvabex.feature.login.bankid.restartBankIdLogin
import com.valvabex.feature.login.bankid.LoginBankidUiState
import com.valvabex.feature.login.biometric.restartAskBiometricEnrollmentSheetContent
import com.valvabex.feature.page.restartPageScreen
import com.valvabex.feature.page.PageUiState
import com.valvabex.feature.page.components.restartCategoryDropdown
import com.valvabex.feature.page.components.restartMosaicGameListFromFlow
import com.valvabex.feature.page.components.restartMosaicGameListFromPagingItems
import com.valvabex.feature.page.components.restartPageLinksBlockContent
import com.valvabex.feature.requirementsourceofwealth.restartSourceOfWealthSection
import com.valvabex.feature.requirementsourceofwealth.restartSourceOfWealthUi
import com.valvabex.feature.requirementsourceofwealth.SourceOfWealthUiState
import com.valvabex.ui.components.restartPagerStateInteraction
import com.valvabex.ui.components.restartMarkdownTable
import com.valvabex.ui.components.restartStepper
import com.valvabex.ui.components.restartStepperControls
import com.valvabex.ui.components.PafStepperState
import com.valvabex.ui.components.badge.PafBadgeBoxStyle
import com.valvabex.ui.components.badge.restartBadgeBox
import com.valvabex.ui.components.list.restartGluedListItem
import com.valvabex.ui.components.list.restartGluedList
import com.valvabex.ui.components.styles.ShadowElevationStyle
import com.valvabex.ui.components.surface.restartMinimalIconButton
import com.valvabex.ui.core.PafImageResource
import com.valvabex.ui.core.PafTextResource

import java.math.BigDecimal

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.PersistentList
import kotlinx.coroutines.flow.Flow

import org.intellij.markdown.ast.ASTNode

import se.valvabex.casino.feature.deposit.account.DepositAccountUi
import se.valvabex.casino.feature.deposit.amount.DepositAmountUiState
import se.valvabex.casino.feature.deposit.amount.restartDepositSelectAmount
import se.valvabex.casino.feature.deposit.method.DepositMethodUiState
import se.valvabex.casino.feature.deposit.method.restartSelectDepositPaymentMethod
import se.valvabex.casino.feature.deposit.method.restartDepositAccountSelector
import se.valvabex.casino.feature.deposit.provider.restartDepositProvider
import se.valvabex.casino.feature.gaminghistory.components.restartPeriodSegmentedController
import se.valvabex.casino.feature.gaminghistory.components.restartProductGroupTags
import se.valvabex.casino.feature.gaminghistory.components.restartUnknownHistoryItemCard
import se.valvabex.casino.feature.inbox.restartInboxSwipeItem
import se.valvabex.casino.feature.launch.restartLaunchScreen
import se.valvabex.casino.feature.launch.restartLaunchScreenLoaded
import se.valvabex.casino.feature.launch.LaunchUiState
import se.valvabex.casino.feature.profile.components.restartProfileActionCard

// Shared recomposition callback; classId selects which composable is restarted with the captured arguments.
class GameScreenLambda6(
    private val first: Any?,
    private val second: Any?,
    private val modifier: Any?,
    private val last: Any?,
    private val changed: Int,
    private val defaults: Int,
    private val classId: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Modifier-first order: the Modifier lands in the modifier slot and the rest shift into first,
     * second and last. This matches branches 14, 16 and 17, which pass modifier before the other
     * three.
     */
    constructor(
        modifier: Modifier,
        first: Any?,
        second: Any?,
        last: Any?,
        changed: Int,
        defaults: Int,
        classId: Int,
    ) : this(first, second, modifier, last, changed, defaults, classId)

    /**
     * Takes the Modifier second and any function type last. Branches 13 and 15 pass the slots in
     * this same order (first, modifier, second, last), so the argument order given here is the
     * callee's order.
     */
    constructor(
        first: Any?,
        modifier: Modifier,
        second: Any?,
        function: Function<*>,
        changed: Int,
        defaults: Int,
        classId: Int,
    ) : this(first, second, modifier, function, changed, defaults, classId)

    /**
     * Modifier-last order, the most common one. Branches such as 1, 2, 6, 22 and 27 call their
     * target with first, second, last, modifier, so arguments arrive in the order given here.
     */
    constructor(
        first: Any?,
        second: Any?,
        last: Any?,
        modifier: Modifier,
        changed: Int,
        defaults: Int,
        classId: Int,
    ) : this(first, second, modifier, last, changed, defaults, classId)

    /**
     * The leading argument goes to the second slot and the String to first. Branches 8 and 9 then
     * pass second before first, so an ImmutableList given here first also reaches
     * restartPageLinksBlockContent first.
     */
    constructor(
        second: Any?,
        first: String,
        function: Function1<*, *>,
        modifier: Modifier,
        changed: Int,
        defaults: Int,
        classId: Int,
    ) : this(first, second, modifier, function, changed, defaults, classId)

    /**
     * The first function is stored in last and the second in second, which looks crossed. However,
     * branches 4, 10, 19 and 20 pass last before second, so the callee receives function and then
     * secondFunction, in the order given here.
     */
    constructor(
        first: Any?,
        function: Function1<*, *>,
        secondFunction: Function1<*, *>,
        modifier: Modifier,
        changed: Int,
        defaults: Int,
        classId: Int,
    ) : this(first, secondFunction, modifier, function, changed, defaults, classId)

    /**
     * Fixes classId 25: the Function0 goes to last and the second String to second. Branch 25
     * passes first, last, modifier, second, which restores exactly this parameter order for
     * restartUnknownHistoryItemCard.
     */
    constructor(
        first: String,
        function: Function0<*>,
        modifier: Modifier,
        second: String,
        changed: Int,
        defaults: Int,
    ) : this(first, second, modifier, function, changed, defaults, 25)

    /**
     * Fixes classId 21, storing the account in first, the list in second and the callback in last.
     * Branch 21 reads last first, so restartDepositAccountSelector gets function, ui, list,
     * modifier, as given here.
     */
    constructor(
        function: Function1<*, *>,
        ui: DepositAccountUi,
        list: ImmutableList<*>,
        modifier: Modifier,
        changed: Int,
        defaults: Int,
    ) : this(ui, list, modifier, function, changed, defaults, 21)

    /**
     * composer and force arrive untyped and are cast to Composer and Int in every branch, while
     * changed and defaults are passed through unchanged. Because classId is a val set at
     * construction, one instance always reaches the same target.
     */
    override fun invoke(composer: Any?, force: Any?): Any? = when (classId) {
        // Branches 0, 5, 11, 12 and 18 pass the slots in the primary constructor's order: first,
        // second, modifier, last.
        0 -> restartGameScreen(first as String, second as String, modifier as Modifier, last as Function1<*, *>, changed, defaults, composer as Composer, force as Int)
        1 -> restartVersionedAgreementContent(first as String, second as String, last as String, modifier as Modifier, changed, defaults, composer as Composer, force as Int)
        2 -> restartBankIdLogin(first as LoginBankidUiState, second as Function0<*>, last as Function0<*>, modifier as Modifier, changed, defaults, composer as Composer, force as Int)
        3 -> restartAskBiometricEnrollmentSheetContent(first as Function0<*>, second as Function0<*>, last as PafTextResource, modifier as Modifier, changed, defaults, composer as Composer, force as Int)
        4 -> restartPageScreen(first as PageUiState, last as Function1<*, *>, second as Function1<*, *>, modifier as Modifier, changed, defaults, composer as Composer, force as Int)
        5 -> restartCategoryDropdown(first as PageMenuInteractorItem, second as ImmutableList<*>, modifier as Modifier, last as Function1<*, *>, changed, defaults, composer as Composer, force as Int)
        6 -> restartMosaicGameListFromFlow(first as String, second as Flow<*>, last as Function1<*, *>, modifier as Modifier, changed, defaults, composer as Composer, force as Int)
        7 -> restartMosaicGameListFromPagingItems(first as String, second as LazyPagingItems<*>, last as Function1<*, *>, modifier as Modifier, changed, defaults, composer as Composer, force as Int)
        8 -> restartPageLinksBlockContent(second as ImmutableList<*>, first as String, last as Function1<*, *>, modifier as Modifier, changed, defaults, composer as Composer, force as Int)
        9 -> restartSourceOfWealthSection(second as Function2<*, *, *>, first as String, last as Function1<*, *>, modifier as Modifier, changed, defaults, composer as Composer, force as Int)
        10 -> restartSourceOfWealthUi(first as SourceOfWealthUiState, last as Function1<*, *>, second as Function1<*, *>, modifier as Modifier, changed, defaults, composer as Composer, force as Int)
        // Here the modifier slot holds a Function2, not a Modifier. Every secondary constructor
        // puts a Modifier into that slot, so this branch expects an instance built with the
        // primary constructor.
        11 -> restartPagerStateInteraction(first as LazyPagingItems<*>, second as Function2<*, *, *>, modifier as Function2<*, *, *>, last as Function2<*, *, *>, changed, defaults, composer as Composer, force as Int)
        // The modifier slot keeps its Modifier, but last holds a TextStyle rather than a function,
        // so the slot names describe position only.
        12 -> restartMarkdownTable(first as String, second as ASTNode, modifier as Modifier, last as TextStyle, changed, defaults, composer as Composer, force as Int)
        13 -> restartStepper(first as PafStepperState, modifier as Modifier, second as Function2<*, *, *>, last as Function2<*, *, *>, changed, defaults, composer as Composer, force as Int)
        // BigDecimal values sit in first and second and the stepper state in last, matching the
        // Modifier-first constructor's order.
        14 -> restartStepperControls(modifier as Modifier, first as BigDecimal, second as BigDecimal, last as PafStepperState, changed, defaults, composer as Composer, force as Int)
        15 -> restartBadgeBox(first as Function3<*, *, *, *>, modifier as Modifier, second as PafBadgeBoxStyle, last as Function3<*, *, *, *>, changed, defaults, composer as Composer, force as Int)
        16 -> restartGluedListItem(modifier as Modifier, first as Function2<*, *, *>, second as Function2<*, *, *>, last as Function2<*, *, *>, changed, defaults, composer as Composer, force as Int)
        17 -> restartGluedList(modifier as Modifier, first as Function2<*, *, *>, second as ShadowElevationStyle, last as Function3<*, *, *, *>, changed, defaults, composer as Composer, force as Int)
        18 -> restartMinimalIconButton(first as Function0<*>, second as Function2<*, *, *>, modifier as Modifier, last as Function2<*, *, *>, changed, defaults, composer as Composer, force as Int)
        19 -> restartDepositSelectAmount(first as DepositAmountUiState, last as Function1<*, *>, second as Function1<*, *>, modifier as Modifier, changed, defaults, composer as Composer, force as Int)
        20 -> restartSelectDepositPaymentMethod(first as DepositMethodUiState, last as Function1<*, *>, second as Function1<*, *>, modifier as Modifier, changed, defaults, composer as Composer, force as Int)
        21 -> restartDepositAccountSelector(last as Function1<*, *>, first as DepositAccountUi, second as ImmutableList<*>, modifier as Modifier, changed, defaults, composer as Composer, force as Int)
        22 -> restartDepositProvider(first as String, second as ImmutableMap<*, *>, last as ImmutableSet<*>, modifier as Modifier, changed, defaults, composer as Composer, force as Int)
        23 -> restartPeriodSegmentedController(first as PersistentList<*>, second as Period, last as Function1<*, *>, modifier as Modifier, changed, defaults, composer as Composer, force as Int)
        24 -> restartProductGroupTags(first as ImmutableList<*>, second as ProductGroup, last as Function1<*, *>, modifier as Modifier, changed, defaults, composer as Composer, force as Int)
        // Reached from the constructor that fixes classId 25, where last holds the Function0 and
        // second holds the second String.
        25 -> restartUnknownHistoryItemCard(first as String, last as Function0<*>, modifier as Modifier, second as String, changed, defaults, composer as Composer, force as Int)
        26 -> restartInboxSwipeItem(first as SwipeToDismissBoxState, second as Function0<*>, last as Function0<*>, modifier as Modifier, changed, defaults, composer as Composer, force as Int)
        27 -> restartLaunchScreen(first as LaunchUiState, second as Function0<*>, last as Function0<*>, modifier as Modifier, changed, defaults, composer as Composer, force as Int)
        // Branch 28 casts first to the nested LaunchUiState.Loaded type, narrower than the
        // LaunchUiState in branch 27. Any classId outside 0 to 28 falls through to
        // restartProfileActionCard in the else branch.
        28 -> restartLaunchScreenLoaded(first as LaunchUiState.Loaded, second as Function0<*>, last as Function0<*>, modifier as Modifier, changed, defaults, composer as Composer, force as Int)
        else -> restartProfileActionCard(first as PafTextResource, second as PafImageResource, last as Function0<*>, modifier as Modifier, changed, defaults, composer as Composer, force as Int)
    }
}
