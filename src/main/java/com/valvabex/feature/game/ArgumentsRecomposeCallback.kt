/*
 * Holds up to three captured values, two Int flags and a selector, and on invoke forwards them,
 * together with the Composer and Int it receives, to one of thirty target functions. The selector
 * callbackId is read only inside invoke, where a when maps 0 to 28 to named targets and sends any
 * other value to the layout target in the else branch. Each branch casts the stored Any? values
 * back to the types its target expects, so a value stored in the wrong slot fails only when the
 * callback runs, not when it is built. The two constructors accept their arguments in different
 * orders but set the same six immutable fields, so one instance can be invoked any number of times
 * with identical captured values.
 */
package com.valvabex.feature.game

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.valvabex.core.navigation.PafNavigator
import com.valvabex.core.navigation.modal.PafBottomSheetNavigator
import com.valvabex.data.about.model.ThirdpartyLibrary
import com.valvabex.data.gamingoverview.model.GamingOverview
import com.valvabex.data.identification.model.sourceoffunds.SourceOfFundsOption
import com.valvabex.data.pages.model.HeroBlock
import com.valvabex.data.wallet.model.WalletStatus
import com.valvabex.domain.agreements.TermsConditionsInteractorState
import com.valvabex.domain.login.PafBiometricManager
import com.valvabex.feature.about.AboutUiState
import com.valvabex.feature.about.`AboutScreen$lambda$1`
import com.valvabex.feature.about.`LibraryDetailsScreen$lambda$5`
import com.valvabex.feature.accessrequirement.radarmessage.RadarMessageViewModel
import com.valvabex.feature.accessrequirement.radarmessage.`RadarMessageScreen$lambda$5`
import com.valvabex.feature.agreements.TermsConditionsTag
import com.valvabex.feature.agreements.TermsConditionsUiState
import com.valvabex.feature.agreements.`TermsConditionsScreen$lambda$2`
import com.valvabex.feature.agreements.`TermsConditionsScreen$lambda$6`
import com.valvabex.feature.compliance.gamingoverview.GamingOverviewUiState
import com.valvabex.feature.compliance.gamingoverview.`GamingOverviewContent$lambda$6`
import com.valvabex.feature.compliance.gamingoverview.`GamingOverviewScreen$lambda$2`
import com.valvabex.feature.compliance.gamingoverview.`GamingOverviewSuccess$lambda$13`
import com.valvabex.feature.compliance.gamingoverview.`TippingOverviewScreen$lambda$5`
import com.valvabex.feature.footer.`SessionFooterScreen$lambda$3`
import com.valvabex.feature.login.LoginMethod
import com.valvabex.feature.login.`LoginScreen$lambda$38`
import com.valvabex.feature.login.bankid.BiometricDialogEnrollViewModel
import com.valvabex.feature.login.biometric.LoginBiometricUiState
import com.valvabex.feature.login.biometric.PafAskBiometricEnrollmentSheetContent
import com.valvabex.feature.login.biometric.`LoginBiometricProgressDialogScreen$lambda$5`
import com.valvabex.feature.login.username.LoginUsernameUiState
import com.valvabex.feature.login.username.TurnstileState
import com.valvabex.feature.login.username.`LoginScreen$lambda$26`
import com.valvabex.feature.login.username.`LoginScreen$lambda$31`
import com.valvabex.feature.page.components.`BlockedScreen$lambda$3`
import com.valvabex.feature.page.components.`HeroBlock$lambda$10$lambda$8`
import com.valvabex.feature.page.components.`HeroBlock$lambda$2`
import com.valvabex.feature.requirementsetdepositlimit.SetDepositLimitViewModel
import com.valvabex.feature.requirementsetdepositlimit.`RequirementSetDepositLimitScreen$lambda$5`
import com.valvabex.feature.root.`RootScreen$lambda$9`
import com.valvabex.feature.sourceoffunds.`sourceofFundsScreen$lambda$55`
import com.valvabex.feature.verification.codeverification.CodeVerificationUiState
import com.valvabex.feature.verification.codeverification.`CodeVerificationScreen$lambda$15`
import com.valvabex.feature.verification.email.codeverification.EmailCodeVerificationViewModel
import com.valvabex.feature.verification.email.emailverification.EmailVerificationUiState
import com.valvabex.feature.verification.email.emailverification.EmailVerificationViewModel
import com.valvabex.feature.verification.email.`EmailVerificationScreen$lambda$7`
import com.valvabex.feature.verification.email.`VerificationEmailScreen$lambda$6`
import com.valvabex.feature.verification.phonenumber.codeverification.PhoneNumberCodeVerificationViewModel
import com.valvabex.feature.verification.phonenumber.phonenumberverification.PhoneNumberVerificationViewModel
import com.valvabex.feature.verification.phonenumber.`VerificationPhoneScreen$lambda$6`
import com.valvabex.ui.components.PafLoadStateDefaults
import com.valvabex.ui.components.`RangeTracker$lambda$89`
import com.valvabex.ui.components.inputfield.RangeTracker
import com.valvabex.ui.components.layout.`B2B_AppLayout$lambda$5$lambda$3`
import com.valvabex.ui.core.PafImageResource
import com.valvabex.ui.core.PafTextResource

import kotlinx.collections.immutable.ImmutableList
import kotlinx.datetime.Instant

/**
 * Restart callback for composables whose restart lambda captures three arguments plus the
 * `$changed` and `$default` flags; [callbackId] selects the composable to restart.
 */
class ArgumentsRecomposeCallback : (Any?, Any?) -> Any? {
    /**
     * Selects the branch in invoke. Values 0 to 28 name specific targets, and every other value,
     * whether negative or 29 and above, falls to the else branch. An id that is off by one
     * therefore calls a different target with these same stored values.
     */
    val callbackId: Int
    /**
     * Always passed as the target's first parameter, but its expected type depends on the branch:
     * for example AboutUiState for 1, Instant for 19 and a () -> Unit lambda for 22.
     */
    val firstArgument: Any?
    val secondArgument: Any?
    val thirdArgument: Any?
    val changed: Int
    /**
     * Both flags are forwarded unchanged to every target, in the same position after the three
     * captured values and before the Composer. Invoke never alters them, so repeated calls pass
     * identical flag values.
     */
    val defaults: Int

    /**
     * Parameter order here differs from field order, and the three Ints sit in the first, third
     * and fifth positions. A positional call that swaps changed, defaults or callbackId still
     * compiles and only misbehaves at invoke. This constructor lets thirdArgument hold any type,
     * which branches 3, 20, 24 and 26 need because they read a lambda there rather than a
     * Modifier.
     */
    constructor(changed: Int, firstArgument: Any?, defaults: Int, secondArgument: Any?, callbackId: Int, thirdArgument: Any?) {
        this.callbackId = callbackId
        this.firstArgument = firstArgument
        this.secondArgument = secondArgument
        this.thirdArgument = thirdArgument
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * Stores the Modifier in thirdArgument, not secondArgument, because every branch that takes a
     * Modifier reads it from thirdArgument. With callbackId 2, for example, LibraryDetailsScreen
     * receives firstArgument, then this Modifier, then secondArgument. The Modifier type means
     * only a Modifier can reach thirdArgument through this constructor.
     */
    constructor(firstArgument: Any?, modifier: Modifier, secondArgument: Any?, changed: Int, defaults: Int, callbackId: Int) {
        this.callbackId = callbackId
        this.firstArgument = firstArgument
        this.thirdArgument = modifier
        this.secondArgument = secondArgument
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * Casts to function types such as (Any?) -> Unit check only that the value is a function of
     * that arity, since generic parameter types are erased at run time. A lambda with the right
     * arity but other parameter types passes the cast and fails later inside the target. The
     * annotation silences the warning only and changes no behaviour.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Every branch casts p1 to Composer and p2 to Int, so a null or differently typed argument
        // throws before the target runs. The value returned is whatever the chosen target returns.
        when (this.callbackId) {
            // Most branches pass firstArgument, secondArgument and thirdArgument in that order.
            // Here that means the GameUiState.Success, the (Any?) -> Unit handler and then the
            // Modifier.
            0 -> return `customGamesScreen$lambda$43$lambda$42`(this.firstArgument as GameUiState.Success, this.secondArgument as (Any?) -> Unit, this.thirdArgument as Modifier, this.changed, this.defaults, p1 as Composer, p2 as Int)
            1 -> return `AboutScreen$lambda$1`(this.firstArgument as AboutUiState, this.secondArgument as () -> Unit, this.thirdArgument as Modifier, this.changed, this.defaults, p1 as Composer, p2 as Int)
            // Here, and in branches 9, 14, 17, 27, 28 and the else branch, thirdArgument is passed
            // second and secondArgument third. This matches targets that take the Modifier before
            // their trailing lambda or view model.
            2 -> return `LibraryDetailsScreen$lambda$5`(this.firstArgument as ThirdpartyLibrary, this.thirdArgument as Modifier, this.secondArgument as () -> Unit, this.changed, this.defaults, p1 as Composer, p2 as Int)
            // None of the three stored values is a Modifier here, so an instance for id 3 must be
            // built with the first constructor.
            3 -> return `RadarMessageScreen$lambda$5`(this.firstArgument as String, this.secondArgument as RadarMessageViewModel, this.thirdArgument as () -> Unit, this.changed, this.defaults, p1 as Composer, p2 as Int)
            4 -> return `TermsConditionsScreen$lambda$2`(this.firstArgument as TermsConditionsInteractorState.Success, this.secondArgument as TermsConditionsTag, this.thirdArgument as Modifier, this.changed, this.defaults, p1 as Composer, p2 as Int)
            5 -> return `TermsConditionsScreen$lambda$6`(this.firstArgument as TermsConditionsUiState, this.secondArgument as () -> Unit, this.thirdArgument as Modifier, this.changed, this.defaults, p1 as Composer, p2 as Int)
            6 -> return `GamingOverviewSuccess$lambda$13`(this.firstArgument as GamingOverview.Success, this.secondArgument as (Any?) -> Unit, this.thirdArgument as Modifier, this.changed, this.defaults, p1 as Composer, p2 as Int)
            7 -> return `GamingOverviewScreen$lambda$2`(this.firstArgument as GamingOverviewUiState, this.secondArgument as (Any?) -> Unit, this.thirdArgument as Modifier, this.changed, this.defaults, p1 as Composer, p2 as Int)
            8 -> return `GamingOverviewContent$lambda$6`(this.firstArgument as GamingOverviewUiState.Success, this.secondArgument as (Any?) -> Unit, this.thirdArgument as Modifier, this.changed, this.defaults, p1 as Composer, p2 as Int)
            9 -> return `TippingOverviewScreen$lambda$5`(this.firstArgument as WalletStatus.Success, this.thirdArgument as Modifier, this.secondArgument as () -> Unit, this.changed, this.defaults, p1 as Composer, p2 as Int)
            // The cast checks only that firstArgument is an ImmutableList. Its element type is not
            // verified at run time.
            10 -> return `SessionFooterScreen$lambda$3`(this.firstArgument as ImmutableList<Nothing>, this.secondArgument as () -> Unit, this.thirdArgument as Modifier, this.changed, this.defaults, p1 as Composer, p2 as Int)
            11 -> return `GameScreen$lambda$4`(this.firstArgument as GameUiState, this.secondArgument as (Any?) -> Unit, this.thirdArgument as Modifier, this.changed, this.defaults, p1 as Composer, p2 as Int)
            12 -> return `LoginScreen$lambda$38`(this.firstArgument as LoginMethod, this.secondArgument as () -> Unit, this.thirdArgument as Modifier, this.changed, this.defaults, p1 as Composer, p2 as Int)
            13 -> return `LoginBiometricProgressDialogScreen$lambda$5`(this.firstArgument as LoginBiometricUiState, this.secondArgument as () -> Unit, this.thirdArgument as Modifier, this.changed, this.defaults, p1 as Composer, p2 as Int)
            // The target is a named function rather than a lambda, and the
            // BiometricDialogEnrollViewModel is read from secondArgument but passed third.
            14 -> return PafAskBiometricEnrollmentSheetContent(this.firstArgument as PafBiometricManager, this.thirdArgument as Modifier, this.secondArgument as BiometricDialogEnrollViewModel, this.changed, this.defaults, p1 as Composer, p2 as Int)
            15 -> return `LoginScreen$lambda$31`(this.firstArgument as TurnstileState.Required, this.secondArgument as (Any?) -> Unit, this.thirdArgument as Modifier, this.changed, this.defaults, p1 as Composer, p2 as Int)
            16 -> return `LoginScreen$lambda$26`(this.firstArgument as LoginUsernameUiState, this.secondArgument as () -> Unit, this.thirdArgument as Modifier, this.changed, this.defaults, p1 as Composer, p2 as Int)
            17 -> return `HeroBlock$lambda$10$lambda$8`(this.firstArgument as HeroBlock.Button, this.thirdArgument as Modifier, this.secondArgument as (Any?) -> Unit, this.changed, this.defaults, p1 as Composer, p2 as Int)
            18 -> return `HeroBlock$lambda$2`(this.firstArgument as PafImageResource, this.secondArgument as PafTextResource, this.thirdArgument as Modifier, this.changed, this.defaults, p1 as Composer, p2 as Int)
            19 -> return `BlockedScreen$lambda$3`(this.firstArgument as Instant, this.secondArgument as () -> Unit, this.thirdArgument as Modifier, this.changed, this.defaults, p1 as Composer, p2 as Int)
            // Two lambdas fill the second and third slots and no Modifier is passed, so this id
            // also requires the first constructor.
            20 -> return `RequirementSetDepositLimitScreen$lambda$5`(this.firstArgument as SetDepositLimitViewModel, this.secondArgument as () -> Unit, this.thirdArgument as () -> Unit, this.changed, this.defaults, p1 as Composer, p2 as Int)
            21 -> return `RootScreen$lambda$9`(this.firstArgument as PafBottomSheetNavigator, this.secondArgument as PafNavigator, this.thirdArgument as Modifier, this.changed, this.defaults, p1 as Composer, p2 as Int)
            // The callback lambda is stored first and the SourceOfFundsOption second, the reverse
            // of the usual order of state followed by handler.
            22 -> return `sourceofFundsScreen$lambda$55`(this.firstArgument as () -> Unit, this.secondArgument as SourceOfFundsOption, this.thirdArgument as Modifier, this.changed, this.defaults, p1 as Composer, p2 as Int)
            23 -> return `CodeVerificationScreen$lambda$15`(this.firstArgument as CodeVerificationUiState, this.secondArgument as (Any?) -> Unit, this.thirdArgument as Modifier, this.changed, this.defaults, p1 as Composer, p2 as Int)
            // Two view models and a lambda are passed with no Modifier, the same shape as id 26
            // below.
            24 -> return `VerificationEmailScreen$lambda$6`(this.firstArgument as EmailVerificationViewModel, this.secondArgument as EmailCodeVerificationViewModel, this.thirdArgument as () -> Unit, this.changed, this.defaults, p1 as Composer, p2 as Int)
            25 -> return `EmailVerificationScreen$lambda$7`(this.firstArgument as EmailVerificationUiState, this.secondArgument as (Any?) -> Unit, this.thirdArgument as Modifier, this.changed, this.defaults, p1 as Composer, p2 as Int)
            26 -> return `VerificationPhoneScreen$lambda$6`(this.firstArgument as PhoneNumberVerificationViewModel, this.secondArgument as PhoneNumberCodeVerificationViewModel, this.thirdArgument as () -> Unit, this.changed, this.defaults, p1 as Composer, p2 as Int)
            // The target is reached through PafLoadStateDefaults and also receives the stored
            // firstArgument cast to that same type.
            27 -> return PafLoadStateDefaults.`paf_loadState_defaults$lambda$89`(this.firstArgument as PafLoadStateDefaults, this.thirdArgument as Modifier, this.secondArgument as () -> Unit, this.changed, this.defaults, p1 as Composer, p2 as Int)
            // After this branch, every id outside 0 to 28 reaches the else branch. That branch
            // passes two function values with the Modifier between them.
            28 -> return `RangeTracker$lambda$89`(this.firstArgument as RangeTracker, this.thirdArgument as Modifier, this.secondArgument as (Any?, Any?) -> Unit, this.changed, this.defaults, p1 as Composer, p2 as Int)
            else -> return `B2B_AppLayout$lambda$5$lambda$3`(this.firstArgument as (Any?, Any?) -> Unit, this.thirdArgument as Modifier, this.secondArgument as (Any?, Any?, Any?) -> Unit, this.changed, this.defaults, p1 as Composer, p2 as Int)
        }
    }
}
