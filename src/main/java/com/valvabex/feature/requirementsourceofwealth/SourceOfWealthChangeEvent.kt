/*
 * Defines the change events for the source-of-wealth form as a sealed set, so a `when` over them
 * can be exhaustive: eight option toggles, each carrying its new checked state, and one free-text
 * event.
 */
package com.valvabex.feature.requirementsourceofwealth

sealed interface SourceOfWealthChangeEvent {
    data class SalaryChecked(val checked: Boolean) : SourceOfWealthChangeEvent
    data class ProfitsFromBusinessChecked(val checked: Boolean) : SourceOfWealthChangeEvent
    data class PropertySaleChecked(val checked: Boolean) : SourceOfWealthChangeEvent
    data class InvestmentIncomeChecked(val checked: Boolean) : SourceOfWealthChangeEvent
    data class LoansChecked(val checked: Boolean) : SourceOfWealthChangeEvent
    data class SavingsChecked(val checked: Boolean) : SourceOfWealthChangeEvent
    data class InheritanceChecked(val checked: Boolean) : SourceOfWealthChangeEvent
    data class WinningChecked(val checked: Boolean) : SourceOfWealthChangeEvent
    /**
     * Unlike the toggles, this event carries the entered text, not a checked flag.
     */
    data class Other(val source: String) : SourceOfWealthChangeEvent
}
