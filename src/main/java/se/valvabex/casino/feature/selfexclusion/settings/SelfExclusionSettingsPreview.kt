/*
 * Builds a fully populated SelfExclusionSettingsUiState and renders SelfExclusionSettingsScreen
 * with it for the design-time preview. Every optional field is set, namely a lock period, a
 * quick-break description and confirmation text, help markdown and five gaming freezes, so the
 * screen can be checked with all sections shown. Events go to a no-op handler, so nothing in the
 * preview reacts to taps.
 */
package se.valvabex.casino.feature.selfexclusion.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import com.valvabex.core.format.datetime.PafDateTimeFormat
import com.valvabex.core.format.datetime.pafFormat
import com.valvabex.core.id.PafMarkdown
import com.valvabex.data.selfexclusion.model.gamingfreezes.GamingCategory
import com.valvabex.domain.selfexclusion.GamingFreeze
import com.valvabex.ui.core.pafTextOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.datetime.Clock
import se.valvabex.casino.feature.selfexclusion.R

/**
 * Private and parameterless, so only the preview tooling reaches it; because it reads
 * Clock.System.now(), the dates shown change on each render.
 */
@Preview
@Composable
private fun SelfExclusionSettingsPreview() {
    // SLOTS and POKER get a lock-out date while the other three get null, so frozen and unfrozen
    // rows both appear in one render. The lock period is the current instant formatted with
    // ShortDateTime. Both fetch flags are false and the dialog is hidden, keeping the state
    // static. trimMargin strips each line's leading whitespace up to and including the bar,
    // leaving the rule and category lines flush left. The handler sits in remember so one lambda
    // instance survives recompositions.
    SelfExclusionSettingsScreen(
        uiState = SelfExclusionSettingsUiState(
            isLoading = false,
            accountDetails = null,
            accountLockPeriod = AccountLockPeriod(
                date = Clock.System.now().pafFormat(PafDateTimeFormat.ShortDateTime),
            ),
            quickBreakDescription = pafTextOf(R.string.self_exclusion_settings_quick_break_desc),
            quickBreakActive = false,
            gamingFreezes = listOf(
                GamingFreeze(
                    gamingFreezeType = GamingCategory.SLOTS,
                    gamingFreezeDescription = "Slots & Video games",
                    lockOutDate = Clock.System.now(),
                ),
                GamingFreeze(
                    gamingFreezeType = GamingCategory.BETTING,
                    gamingFreezeDescription = "Betting",
                    lockOutDate = null,
                ),
                GamingFreeze(
                    gamingFreezeType = GamingCategory.POKER,
                    gamingFreezeDescription = "Poker",
                    lockOutDate = Clock.System.now(),
                ),
                GamingFreeze(
                    gamingFreezeType = GamingCategory.TABLE,
                    gamingFreezeDescription = "Casino & Live",
                    lockOutDate = null,
                ),
                GamingFreeze(
                    gamingFreezeType = GamingCategory.BINGO,
                    gamingFreezeDescription = "Bingo & Games",
                    lockOutDate = null,
                ),
            ).toImmutableList(),
            shouldFetchQuickBreakSettings = false,
            shouldFetchGamingFreezeSettings = false,
            selfExclusionHelpText = PafMarkdown(
                text = "If you want to take a break, please click on the “Exclude me” button. " +
                    "Note that the self exclusion only applies for casino.example and that you will be able to play again once the time has expired.\n" +
                    "\n" +
                    "We offer you the following exclusion periods on the site:\n" +
                    "\n" +
                    "- 24 hours\n" +
                    "- 1 week\n" +
                    "- 2 weeks\n" +
                    "- 3 weeks\n" +
                    "- 4 weeks\n" +
                    "- 6 weeks\n" +
                    "- 6 months\n" +
                    "\n" +
                    "If you would like an exclusion \"for further notice\" (min. 12 months), please contact our [customer support](https://support.casino.example/en/). " +
                    "Note that we reserve the right to apply the exclusion \"for further notice\" on all accounts within the Example Casino group.\n" +
                    "\n" +
                    "For longer breaks we recommend you to block yourself by registering on [Spelpaus](https://www.spelpaus.se). ",
            ),
            quickBreakConfirmationText = PafMarkdown(
                text = """Your 24 hour break from gambling will take effect immediately
                    |---
                    |The break applies to the categories:
                    |Slots, Video Poker, Casino & Live, Bingo, Games, Poker
                    |The break does not apply to the categories:
                    |Betting, Jackpot Pools
                """.trimMargin(),
            ),
            showQuickBreakDialog = false,
            error = null,
        ),
        onEvent = remember { { _: SelfExclusionSettingsEvent -> } },
    )
}
