/*
 * Defines composable lambdas for the account-lock self-exclusion sheet: a row showing a label with
 * an unfold icon, the exclude button text, and a render of SelfExclusionAccountLockContent built
 * from a hard-coded state. Each is a top-level val, so it is created once and can be passed to any
 * composable slot whose receiver and parameters match its type.
 */
package se.valvabex.casino.feature.selfexclusion.settings.accountlock

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.UnfoldMore
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

import com.valvabex.data.selfexclusion.model.accountlock.AccountLockExclusionPeriod
import com.valvabex.data.selfexclusion.model.accountlock.AccountLockOption
import com.valvabex.ui.components.PafIcon
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme

import kotlinx.collections.immutable.toPersistentList

import se.valvabex.casino.feature.selfexclusion.R

/**
 * Receives the label string from its AnimatedContentScope caller and shows it next to an unfold
 * icon. The two sit in one row, centred vertically and spaced by the theme's small spacing, and
 * both use the legacy primary colour so they look like one selectable control.
 */
internal val lambda1: @Composable AnimatedContentScope.(String) -> Unit = { label ->
    Row(
        horizontalArrangement = Arrangement.spacedBy(PafTheme.spacing.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        PafText(
            text = pafTextOf(label),
            color = PafTheme.legacyColors.primary,
        )
        PafIcon(
            source = pafImageOf(Icons.Outlined.UnfoldMore),
            color = PafTheme.legacyColors.primary,
        )
    }
}

/**
 * Because its receiver is RowScope, it fits a row-based content slot such as a button's, where it
 * shows only the localized exclude label.
 */
internal val lambda2: @Composable RowScope.() -> Unit = {
    PafText(text = pafTextOf(R.string.self_exclusion_settings_exclude_button))
}

// Content rendered with a fixed sample state and a no-op event handler.
internal val lambda3: @Composable () -> Unit = {
    val options = listOf(
        AccountLockOption(AccountLockExclusionPeriod("24h"), "24h"),
        AccountLockOption(AccountLockExclusionPeriod("24h"), "1 week"),
        AccountLockOption(AccountLockExclusionPeriod("24h"), "2 week"),
        AccountLockOption(AccountLockExclusionPeriod("24h"), "3 week"),
        AccountLockOption(AccountLockExclusionPeriod("24h"), "4 week"),
    ).toPersistentList()

    val defaultOption = AccountLockOption(AccountLockExclusionPeriod("24h"), "24h")

    val uiState = SelfExclusionAccountLockUiState(
        false,
        false,
        options,
        defaultOption,
        UpdateAccountLockResult.PENDING,
    )

    SelfExclusionAccountLockContent(
        uiState,
        {},
    )
}
