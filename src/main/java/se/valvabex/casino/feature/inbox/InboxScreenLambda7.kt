/*
 * Lets one class carry a single captured int into any of thirty composable targets spread over the
 * inbox, gaming history, launch, limits, login and nickname screens. Kind picks the target, and
 * each branch passes the int, then the Composer and Int given to invoke, unchanged.
 */
package se.valvabex.casino.feature.inbox

import androidx.compose.runtime.Composer
import se.valvabex.casino.feature.gaminghistory.components.BetEventDetailsKt
import se.valvabex.casino.feature.gaminghistory.components.FinancialSummaryCardKt
import se.valvabex.casino.feature.gaminghistory.components.GamingHistoryItemCardKt
import se.valvabex.casino.feature.gaminghistory.components.UnknownHistoryItemCardKt
import se.valvabex.casino.feature.inbox.message.InboxMessageScreenKt
import se.valvabex.casino.feature.launch.LaunchScreenKt
import se.valvabex.casino.feature.limits.LimitsScreenKt
import se.valvabex.casino.feature.limits.about.AboutLimitsScreenKt
import se.valvabex.casino.feature.limits.deposit.DepositLimitsKt
import se.valvabex.casino.feature.limits.history.DepositLimitsHistoryScreenKt
import se.valvabex.casino.feature.limits.loss.LossLimitsKt
import se.valvabex.casino.feature.limits.session.SessionLimitsKt
import se.valvabex.casino.feature.login.AppUpdateInformationUiKt
import se.valvabex.casino.feature.nickname.NicknameScreenKt

/** Composable restart lambda capturing a single int; [kind] selects the target composable. */
class InboxScreenLambda7(val arg: Int, val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * Kinds 0 through 28 map one to one onto the listed branches; 29 and every other value,
     * negatives included, reach the NicknameScreenKt target in the else branch. A wrong kind
     * silently recomposes a different screen, so the number chosen at the call site must match
     * this table.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // Only kind 0 reaches InboxScreenKt; all the other branches belong to other feature files.
        0 -> InboxScreenKt.`$r8$lambda$O_vY4C6I3ufDtPoqlMjUg2Jgonw`(arg, p1 as Composer, p2 as Int)
        // Kinds 1 and 2 are two distinct BetEventDetailsKt targets, so swapping them calls the
        // other one.
        1 -> BetEventDetailsKt.`$r8$lambda$Yblc5ZD4io4OVQ_269nBZjyA4lU`(arg, p1 as Composer, p2 as Int)
        2 -> BetEventDetailsKt.`$r8$lambda$ulRxGJgHtZuokVY7HTBbj_umCW0`(arg, p1 as Composer, p2 as Int)
        // Kinds 3, 4 and 5 each go to a different gaming history card file.
        3 -> FinancialSummaryCardKt.`$r8$lambda$p0ohDEowfgruGvhoMxx0Z64foYo`(arg, p1 as Composer, p2 as Int)
        4 -> GamingHistoryItemCardKt.`$r8$lambda$097bRhYgjNWtsnCPS3i4QnkqJAw`(arg, p1 as Composer, p2 as Int)
        5 -> UnknownHistoryItemCardKt.`$r8$lambda$b8pxfYD71uym2DrakiMRFG2Bs8g`(arg, p1 as Composer, p2 as Int)
        // Kinds 6, 7 and 8 are three separate InboxMessageScreenKt targets.
        6 -> InboxMessageScreenKt.`$r8$lambda$lzsJITtQrdRq8aa_39nx1z4SzXI`(arg, p1 as Composer, p2 as Int)
        7 -> InboxMessageScreenKt.`$r8$lambda$rs2rbIrR_ELjcfNBNtrCmKYzieo`(arg, p1 as Composer, p2 as Int)
        8 -> InboxMessageScreenKt.`$r8$lambda$W3hBmddQJNq1aNzoBt75UwumusY`(arg, p1 as Composer, p2 as Int)
        // Kind 9 is the only LaunchScreenKt entry.
        9 -> LaunchScreenKt.`$r8$lambda$9DhZzD8rUrM2V867lEnalxLWn_A`(arg, p1 as Composer, p2 as Int)
        // Kinds 10 to 24 cover the limits screens: two in LimitsScreenKt, three in
        // AboutLimitsScreenKt, two in DepositLimitsKt, four in DepositLimitsHistoryScreenKt, then
        // two each in LossLimitsKt and SessionLimitsKt.
        10 -> LimitsScreenKt.`$r8$lambda$bHsLku0dbvSc_kjwR1c2ynuHfhc`(arg, p1 as Composer, p2 as Int)
        11 -> LimitsScreenKt.`$r8$lambda$now1wPYkgM74CZmGc13c5nRf0Hc`(arg, p1 as Composer, p2 as Int)
        12 -> AboutLimitsScreenKt.`$r8$lambda$RFMCmHeZP9MmVLyWsJBfrg7AfCI`(arg, p1 as Composer, p2 as Int)
        13 -> AboutLimitsScreenKt.`$r8$lambda$4w8fv9oZYYMZellS2sF8_ElI3Js`(arg, p1 as Composer, p2 as Int)
        14 -> AboutLimitsScreenKt.`$r8$lambda$xZrI_UrA0EyjCcJYh8_HO25pgcY`(arg, p1 as Composer, p2 as Int)
        15 -> DepositLimitsKt.`$r8$lambda$J3QgrhYYHT_vrfaJ_d2cC14oy_8`(arg, p1 as Composer, p2 as Int)
        16 -> DepositLimitsKt.`$r8$lambda$kjYLqu9_yV7tccUHVdNcwcndhA4`(arg, p1 as Composer, p2 as Int)
        17 -> DepositLimitsHistoryScreenKt.`$r8$lambda$lE2_g8S_wZTJKZa08NFT7FPNSZQ`(arg, p1 as Composer, p2 as Int)
        18 -> DepositLimitsHistoryScreenKt.`$r8$lambda$KgiCZWAakHx8KTlOnpZhvFnT0jk`(arg, p1 as Composer, p2 as Int)
        19 -> DepositLimitsHistoryScreenKt.`$r8$lambda$uz6LHvGDMvvBBSi3wuc8CknHoFU`(arg, p1 as Composer, p2 as Int)
        20 -> DepositLimitsHistoryScreenKt.`$r8$lambda$SEkPNEkcPr4aaZty__HO_MfG4YY`(arg, p1 as Composer, p2 as Int)
        21 -> LossLimitsKt.`$r8$lambda$rFNvEhuBw2n8trsDvkpYK_H93Wk`(arg, p1 as Composer, p2 as Int)
        22 -> LossLimitsKt.`$r8$lambda$K_o5xzr8QyVYeZNXrNsiei5JoWw`(arg, p1 as Composer, p2 as Int)
        23 -> SessionLimitsKt.`$r8$lambda$9JA28NEz_czEevebUCObvq2r_OI`(arg, p1 as Composer, p2 as Int)
        24 -> SessionLimitsKt.`$r8$lambda$1F5U73xcbbQ0X2V_dfSyDxbG4ro`(arg, p1 as Composer, p2 as Int)
        // Kinds 25 to 28 are four AppUpdateInformationUiKt targets, the last explicit cases before
        // the else branch.
        25 -> AppUpdateInformationUiKt.`$r8$lambda$kTgea1C_DU3otsiHSMaK2wsSQ4c`(arg, p1 as Composer, p2 as Int)
        26 -> AppUpdateInformationUiKt.`$r8$lambda$dhicWcc2jbx3toJRVgwk6tJObAg`(arg, p1 as Composer, p2 as Int)
        27 -> AppUpdateInformationUiKt.`$r8$lambda$_MNKeps_c216keGVJwjht3_LZ1c`(arg, p1 as Composer, p2 as Int)
        28 -> AppUpdateInformationUiKt.`$r8$lambda$DoBrenXrxaj49OpSikFeYkUVyx0`(arg, p1 as Composer, p2 as Int)
        else -> NicknameScreenKt.`$r8$lambda$xRB30vx7H_M_y_sz_lNtq5_GbMQ`(arg, p1 as Composer, p2 as Int)
    }
}
