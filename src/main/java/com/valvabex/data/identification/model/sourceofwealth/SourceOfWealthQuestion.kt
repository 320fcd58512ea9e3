/*
 * Models each source-of-wealth question as its own typed case carrying the display text, so
 * callers can tell the kinds apart with an exhaustive when.
 */
package com.valvabex.data.identification.model.sourceofwealth

/**
 * The title is open so that each data subclass can override it, which puts it in that subclass's
 * equals, hashCode and copy.
 */
sealed class SourceOfWealthQuestion(open val title: String) {
    data class Winnings(override val title: String) : SourceOfWealthQuestion(title)
    data class Salary(override val title: String) : SourceOfWealthQuestion(title)
    data class Savings(override val title: String) : SourceOfWealthQuestion(title)
    data class Loans(override val title: String) : SourceOfWealthQuestion(title)
    data class PropertySale(override val title: String) : SourceOfWealthQuestion(title)
    data class Inheritance(override val title: String) : SourceOfWealthQuestion(title)
    data class InvestmentIncome(override val title: String) : SourceOfWealthQuestion(title)
    data class ProfitsFromOwnBusiness(override val title: String) : SourceOfWealthQuestion(title)
    data class Other(override val title: String) : SourceOfWealthQuestion(title)
}
