/*
 * Top-level composable lambdas for the reminders settings sheet, kept as values so the same
 * instance is reused wherever one is passed as a slot. Five take no arguments and show a fixed
 * string resource through PafText. One takes a ReminderInterval and shows that interval's own
 * label. The last renders ReminderSettingsScreen with a fixed Success state. None of them reads or
 * keeps state, so they can be used in any order.
 */
package se.valvabex.casino.feature.reminders.sheet.settings

import androidx.compose.runtime.Composable
import com.valvabex.domain.reminders.RemindersInteractor
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import kotlinx.collections.immutable.toImmutableList
import se.valvabex.casino.feature.reminders.R

/**
 * Heading using reminders_title; no style is passed, so PafText's default applies, unlike the
 * option labels below.
 */
@Suppress("ktlint:standard:property-naming")
internal val `lambda-1`: @Composable () -> Unit =
    @androidx.compose.runtime.Composable {
        PafText(
            text = pafTextOf(R.string.reminders_title),
        )
    }

@Suppress("ktlint:standard:property-naming")
internal val `lambda-2`: @Composable () -> Unit =
    @androidx.compose.runtime.Composable {
        PafText(
            text = pafTextOf(R.string.reminders_settings_interval_title),
        )
    }

/**
 * Label for one interval option; the text comes from the interval itself, so adding a
 * ReminderInterval object needs no change here.
 */
@Suppress("ktlint:standard:property-naming")
internal val `lambda-3`: @Composable (ReminderInterval) -> Unit =
    @androidx.compose.runtime.Composable { interval ->
        PafText(
            text = interval.intervalText,
            style = PafTheme.typography.regular,
        )
    }

@Suppress("ktlint:standard:property-naming")
internal val `lambda-4`: @Composable () -> Unit =
    @androidx.compose.runtime.Composable {
        PafText(
            text = pafTextOf(R.string.reminders_settings_title),
        )
    }

/**
 * This lambda and the next are the two option labels; both use the regular typography, like the
 * interval labels in lambda-3.
 */
@Suppress("ktlint:standard:property-naming")
internal val `lambda-5`: @Composable () -> Unit =
    @androidx.compose.runtime.Composable {
        PafText(
            text = pafTextOf(R.string.reminders_setting_on_login),
            style = PafTheme.typography.regular,
        )
    }

@Suppress("ktlint:standard:property-naming")
internal val `lambda-6`: @Composable () -> Unit =
    @androidx.compose.runtime.Composable {
        PafText(
            text = pafTextOf(R.string.reminders_setting_on_game_start),
            style = PafTheme.typography.regular,
        )
    }

/**
 * Renders the full screen with fixed data: first setting selected, second not, all three intervals
 * offered with HalfHour chosen, a successful update status and an empty callback.
 */
@Suppress("ktlint:standard:property-naming")
internal val `lambda-7`: @Composable () -> Unit =
    @androidx.compose.runtime.Composable {
        ReminderSettingsScreen(
            ReminderSettingsUiState.Success(
                ReminderSetting(selected = true),
                ReminderSetting(selected = false),
                mutableListOf(
                    ReminderInterval.HalfHour,
                    ReminderInterval.Hour,
                    ReminderInterval.TwoHours,
                ).toImmutableList(),
                ReminderInterval.HalfHour,
                RemindersInteractor.ReminderUpdateStatus.Success,
                {},
            ),
        )
    }
