/*
 * Renders the preselected account's minimum and maximum amounts, each passed through
 * pafFormatCurrency, into one localized string shown in the placeholder colour.
 */
package se.valvabex.casino.feature.deposit.amount

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.valvabex.core.format.currency.pafFormatCurrency
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import com.valvabex.ui.theme.color.LocalPafContentColor
import se.valvabex.casino.feature.deposit.R
import se.valvabex.casino.feature.deposit.account.DepositAccountUi

/**
 * Currency-formatted min/max amount text of the preselected account, in the placeholder text colour.
 */
@Composable
internal fun PreselectedAccountCardContent(
    account: DepositAccountUi,
) {
    // The placeholder colour is provided only for content inside this block; everything outside
    // keeps the surrounding content colour.
    CompositionLocalProvider(LocalPafContentColor provides PafTheme.legacyColors.textPlaceholder) {
        // Format arguments go in the order min, then max.
        PafText(
            pafTextOf(
                R.string.deposit_preselect_min_max,
                account.minAmount.pafFormatCurrency(),
                account.maxAmount.pafFormatCurrency(),
            ),
        )
    }
}
