/*
 * Keeps three composable lambdas as top-level values so screens can pass them as content slots.
 * The first is a semibold customer-service title for a row, and the second is an error message
 * that animated content shows only when its boolean state is true. The third renders
 * SourceOfWealthUi with fixed sample state and callbacks that ignore every event.
 */
package com.valvabex.feature.requirementsourceofwealth

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import kotlinx.collections.immutable.persistentListOf

/**
 * Receives a RowScope, so it can only be placed inside a Row-based slot. It shows the customer
 * service title string resource in regularSemibold style.
 */
internal val `lambda-1`: @Composable RowScope.() -> Unit = {
    PafText(
        pafTextOf(R.string.customer_service_item_title),
        style = PafTheme.typography.regularSemibold,
    )
}

/**
 * The Boolean is the animated target state. When it is false the lambda emits nothing, so that
 * state animates to empty content.
 */
internal val `lambda-2`: @Composable AnimatedContentScope.(Boolean) -> Unit = { showError ->
    if (showError) {
        // Uses the legacy error color with small typography to set the message apart from regular
        // text.
        PafText(
            pafTextOf(R.string.source_of_wealth_error),
            color = PafTheme.legacyColors.error,
            style = PafTheme.typography.small,
        )
    }
}

/**
 * Of the nine options, five are selected: Winnings, Savings, PropertySale, Inheritance and
 * InvestmentIncome. Other has no selected flag and gets an empty source. Seven false flags and an
 * empty string follow, and both handlers discard their events, so interaction changes nothing.
 */
internal val `lambda-3`: @Composable () -> Unit = {
    SourceOfWealthUi(
        SourceOfWealthUiState(
            pafTextOf("Source of wealth"),
            pafTextOf("Some long text about finance"),
            persistentListOf(
                SourceOfWealth.Winnings(
                    title = pafTextOf("Winnings"),
                    selected = true,
                ),
                SourceOfWealth.Salary(
                    title = pafTextOf("Salary"),
                    selected = false,
                ),
                SourceOfWealth.Savings(
                    title = pafTextOf("Savings"),
                    selected = true,
                ),
                SourceOfWealth.PropertySale(
                    title = pafTextOf("Property Sale"),
                    selected = true,
                ),
                SourceOfWealth.Inheritance(
                    title = pafTextOf("Inheritance"),
                    selected = true,
                ),
                SourceOfWealth.InvestmentIncome(
                    title = pafTextOf("Investment income"),
                    selected = true,
                ),
                SourceOfWealth.ProfitsFromOwnBusiness(
                    title = pafTextOf("Profit from own business"),
                    selected = false,
                ),
                SourceOfWealth.Loans(
                    title = pafTextOf("Loans"),
                    selected = false,
                ),
                SourceOfWealth.Other(
                    title = pafTextOf("Other"),
                    source = "",
                ),
            ),
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            "",
        ),
        { _: SourceOfWealthUiEvent -> },
        { _: SourceOfWealthChangeEvent -> },
    )
}
