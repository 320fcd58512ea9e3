/*
 * Holds composable lambdas for the gaming freeze screen as top-level values, so each lambda object
 * is created once and reused rather than rebuilt on every recomposition. The first draws a label
 * row with an unfold icon, the second draws the freeze button's text, and the third feeds fixed
 * sample state into SelfExclusionGamingFreezeContent for previewing. None of them holds state of
 * its own; all data arrives through parameters or is built inside the lambda.
 */
package se.valvabex.casino.feature.selfexclusion.settings.gamingfreezes

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.UnfoldMore
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.valvabex.ui.components.PafIcon
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import kotlinx.collections.immutable.toPersistentList
import se.valvabex.casino.feature.selfexclusion.R
import com.valvabex.data.selfexclusion.model.gamingfreezes.GamingCategory
import com.valvabex.data.selfexclusion.model.gamingfreezes.GamingFreezeOptionCategory
import com.valvabex.data.selfexclusion.model.gamingfreezes.GamingFreezePeriod
import com.valvabex.data.selfexclusion.model.gamingfreezes.GamingFreezePeriodOption

/**
 * Its AnimatedContentScope receiver and String parameter match the content lambda shape of
 * Compose's AnimatedContent, with the label as the animated target value.
 */
internal val lambda1: @Composable AnimatedContentScope.(String) -> Unit =
    { label: String ->
        Row(
            horizontalArrangement = Arrangement.spacedBy(PafTheme.spacing.small),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Text and icon share the theme's primary color, so the row reads as one tappable
            // selector.
            PafText(text = pafTextOf(label), color = PafTheme.legacyColors.primary)
            PafIcon(pafImageOf(Icons.Outlined.UnfoldMore), color = PafTheme.legacyColors.primary)
        }
    }

/**
 * The RowScope receiver matches the content slot of a row-based button, and the text comes from a
 * string resource rather than a literal.
 */
internal val lambda2: @Composable RowScope.() -> Unit =
    {
        PafText(text = pafTextOf(R.string.self_exclusion_settings_game_freeze_button))
    }

// Preview content with fixed sample data and a no-op event handler
internal val lambda3: @Composable () -> Unit =
    {
        val state = SelfExclusionGamingFreezeUiState(
            false,
            false,
            gamingFreezesCategoryStates = listOf(
                GamingFreezesCategoryState(
                    gamingFreezeOptionCategory = GamingFreezeOptionCategory(
                        category = GamingCategory.TABLE,
                        "Casino & Live"
                    ),
                    checked = true
                ),
                GamingFreezesCategoryState(
                    gamingFreezeOptionCategory = GamingFreezeOptionCategory(
                        category = GamingCategory.BINGO,
                        "Bingo"
                    ),
                    checked = true
                ),
                GamingFreezesCategoryState(
                    gamingFreezeOptionCategory = GamingFreezeOptionCategory(
                        category = GamingCategory.POKER,
                        "Poker"
                    ),
                    checked = false
                ),
            ).toPersistentList(),
            gamingFreezePeriodOptions = listOf(
                GamingFreezePeriodOption(
                    value = GamingFreezePeriod("24h"),
                    label = "24h",
                ),
                GamingFreezePeriodOption(
                    value = GamingFreezePeriod("24h"),
                    label = "1 week",
                ),
                GamingFreezePeriodOption(
                    value = GamingFreezePeriod("24h"),
                    label = "2 week",
                ),
                GamingFreezePeriodOption(
                    value = GamingFreezePeriod("24h"),
                    label = "3 week",
                ),
                GamingFreezePeriodOption(
                    value = GamingFreezePeriod("24h"),
                    label = "4 week",
                ),
            ).toPersistentList(),
            selectedGamingFreezePeriodOption = GamingFreezePeriodOption(
                value = GamingFreezePeriod("24h"),
                label = "24h",
            ),
            applyResult = ApplyResult.Pending
        )
        SelfExclusionGamingFreezeContent(
            state = state,
            onEvent = {}
        )
    }
